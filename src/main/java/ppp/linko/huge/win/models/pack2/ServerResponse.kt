package ppp.linko.huge.win.models.pack2

import h6.b_2

data class ServerResponse(
    @b_2("url") val url: String = "",
    @b_2("visitor_id") val visitorId: String = "",
    @b_2("is_first_engagement") val isBadUser: Boolean = false,
)
