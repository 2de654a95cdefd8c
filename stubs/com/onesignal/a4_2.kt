// Stand-in for the OneSignal push SDK (shrunk names): keeps what the app tells it (consent,
// context, app id, external id, log levels, the push prompt) and sends nothing.
package com.onesignal

import android.content.Context

enum class z3_2 { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

object a4_2 {
    @JvmField var f: z3_2 = z3_2.WARN
    @JvmField var g_2: z3_2 = z3_2.WARN
    var consent = false
    var context: Context? = null
    var appId: String? = null
    var externalId: String? = null
    var promptedForPush = false

    @JvmStatic fun U(required: Boolean) { consent = required }
    @JvmStatic fun z(context: Context) { this.context = context.applicationContext }
    @JvmStatic fun Q(appId: String) { this.appId = appId }
    @JvmStatic fun R(externalId: String, handler: Any?) { this.externalId = externalId }
    @JvmStatic fun H(fallbackToSettings: Boolean, handler: Any?) { promptedForPush = true }
}
