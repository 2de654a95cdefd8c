package ppp.linko.huge.win.models.pack2

import com.google.gson.Gson
import h6.b_2

data class Data(
    @b_2("bundle_id") val bundleId: String,
    @b_2("advertising_id") val adId: String,
    @b_2("appsflyer_device_id") val appsflyerDevId: String,
    @b_2("campaign") val campaign: String,
    @b_2("utm_medium") val utmMedium: String,
    @b_2("utm_source") val utmSource: String,
) {
    fun toJsonString(): String = Gson().toJson(this)
}
