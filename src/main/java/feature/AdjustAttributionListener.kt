/*
 * Bridges Adjust's attribution callback into a waiting coroutine's continuation, so a suspended
 * caller can await the campaign.
 */
package feature

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes with the attribution's campaign ("" for none). */
class AdjustAttributionListener(private val continuation: Continuation<String>) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) =
        continuation.resume(attribution.campaign ?: "")
}
