// Stand-in for the Adjust attribution SDK (not served): a valid config gets one attribution,
// organic (no campaign) unless a run's or test's own call sets `Adjust.campaign`. Sends nothing.
package com.adjust.sdk

import android.content.Context
import java.util.UUID

enum class LogLevel { DEBUG }

class AdjustAttribution(@JvmField val campaign: String?)

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}

class AdjustEvent(val eventToken: String)

class AdjustConfig(context: Context, val appToken: String, environment: String) {
    var listener: OnAttributionChangedListener? = null
        private set
    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener) { this.listener = listener }
    fun setLogLevel(level: LogLevel) {}

    companion object {
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

object Adjust {
    /** The campaign that attribution reports; null is an organic install. */
    @JvmStatic var campaign: String? = null
    private var adid: String? = null
    val trackedEvents = mutableListOf<String>()

    /** A config without an app token is invalid: it starts nothing, as in the real SDK. */
    @JvmStatic fun onCreate(config: AdjustConfig) {
        if (config.appToken.isEmpty()) return
        // The real SDK gets attribution and adid from its servers; here the listener runs at once
        // and the adid is a local random UUID.
        adid = adid ?: UUID.randomUUID().toString()
        config.listener?.onAttributionChanged(AdjustAttribution(campaign))
    }

    @JvmStatic fun onResume() {}
    @JvmStatic fun trackEvent(event: AdjustEvent) { trackedEvents += event.eventToken }
    @JvmStatic fun getAdid(): String? = adid
}
