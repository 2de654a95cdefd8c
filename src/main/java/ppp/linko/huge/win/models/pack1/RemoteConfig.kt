/*
 * Describes a JSON settings object that Gson maps onto Kotlin properties through the snake_case
 * keys named in each annotation.
 */
package ppp.linko.huge.win.models.pack1

import com.google.gson.annotations.SerializedName

data class RemoteConfig(
    @SerializedName("adjust_token") val adjustAppToken: String = "",
    @SerializedName("one_sig_app_id") val oneSignalAppId: String = "",
    @SerializedName("user_check_url") val userCheckUrl: String = "",
    @SerializedName("on_push_click_link") val onPushClickLink: String = "",
    @SerializedName("key") val publicRsaKey: String,
    @SerializedName("adjust_event_token") val adjustEventToken: String,
    @SerializedName("policy_url") val policyUrl: String,
)
