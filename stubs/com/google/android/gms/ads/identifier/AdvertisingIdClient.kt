// Stand-in for Play services' AdvertisingIdClient on a device without Play services: no id.
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String?)

    /**
     * The real client throws without Play services.
     */
    @JvmStatic fun getAdvertisingIdInfo(context: Context) = Info(null)
}
