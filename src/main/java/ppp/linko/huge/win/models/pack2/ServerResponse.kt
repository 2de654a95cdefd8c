/*
 * Holds a parsed JSON reply, and isBadUser reads the key is_first_engagement.
 */
package ppp.linko.huge.win.models.pack2

import com.google.gson.annotations.SerializedName

data class ServerResponse(
    @SerializedName("url") val url: String = "",
    @SerializedName("visitor_id") val visitorId: String = "",
    @SerializedName("is_first_engagement") val isBadUser: Boolean = false,
)
