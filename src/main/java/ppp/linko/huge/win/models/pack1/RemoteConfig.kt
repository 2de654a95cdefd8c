package ppp.linko.huge.win.models.pack1

import h6.b_2

data class RemoteConfig(
    @b_2("adjust_token") val adjustAppToken: String = "",
    @b_2("one_sig_app_id") val oneSignalAppId: String = "",
    @b_2("user_check_url") val userCheckUrl: String = "",
    @b_2("on_push_click_link") val onPushClickLink: String = "",
    @b_2("key") val publicRsaKey: String,
    @b_2("adjust_event_token") val adjustEventToken: String,
    @b_2("policy_url") val policyUrl: String,
)
