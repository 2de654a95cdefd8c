/*
 * Bundles device and campaign fields and turns them into JSON whose keys follow the annotations,
 * not the Kotlin names.
 */
package ppp.linko.huge.win.models.pack2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("advertising_id") val adId: String,
    @SerializedName("appsflyer_device_id") val appsflyerDevId: String,
    @SerializedName("campaign") val campaign: String,
    @SerializedName("utm_medium") val utmMedium: String,
    @SerializedName("utm_source") val utmSource: String,
) {
    /**
     * Builds a new Gson on every call.
     */
    fun toJsonString(): String = Gson().toJson(this)
}
