/*
 * Holds the legal screen's visibility flags and the policy URL as Compose states that
 * LegalScreens.Content reads. Each handler hides the part that was used, then calls onAccept.
 */
package screen

import androidx.compose.runtime.mutableStateOf
import policy.PolicyHandler

/** What the legal screen shows; Continue and accepting the policy both run [onAccept]. */
class LegalState(private val onAccept: () -> Unit) : ContinueHandler, PolicyHandler {
    @JvmField val showLoading = mutableStateOf(false)
    @JvmField val showContinue = mutableStateOf(false)
    @JvmField val showPolicy = mutableStateOf(false)
    @JvmField val policyUrl = mutableStateOf("")
    @JvmField val showLoadingAnimation = mutableStateOf(false)

    override fun onContinue() {
        // Hidden before onAccept runs, so onAccept may show another part in its place.
        showContinue.value = false
        onAccept()
    }

    override fun onPolicyAccepted() {
        showPolicy.value = false
        onAccept()
    }
}
