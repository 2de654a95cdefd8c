// Stand-in for the OneSignal push SDK (shrunk names): keeps the app id, external id and log levels
// that the app gives it, and sends nothing.
package com.onesignal

import android.content.Context

enum class z3_2 { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

object a4_2 {
    @JvmField var f: z3_2 = z3_2.WARN
    @JvmField var g_2: z3_2 = z3_2.WARN
    var appId: String? = null
    var externalId: String? = null

    @JvmStatic fun U(required: Boolean) {}
    @JvmStatic fun z(context: Context) {}
    @JvmStatic fun Q(appId: String) { this.appId = appId }
    @JvmStatic fun R(externalId: String, handler: Any?) { this.externalId = externalId }
    @JvmStatic fun H(fallbackToSettings: Boolean, handler: Any?) {}
}
