/*
 * Small function objects that the legal screens pass to their composables. The click classes
 * forward to a ContinueHandler or a PolicyHandler. LoadingProgress reads the animation progress,
 * and TextContent draws body text. The two ScopeUpdate classes call a LegalScreens composable
 * again with its saved arguments when that scope restarts.
 */
package app.ui.legal

import e0.j_2
import p0.l_2
import screen.ContinueHandler
import policy.PolicyHandler

class ContinueClick(private val variant: Int, private val eventHandler: ContinueHandler) : () -> Unit {
    override fun invoke() = eventHandler.onContinue()
}

class PolicyClick(private val eventHandler: PolicyHandler, private val variant: Int) : () -> Unit {
    override fun invoke() = eventHandler.onPolicyAccepted()
}

/** Gives the animation's current progress. */
class LoadingProgress(private val progress: q4.b_2, private val variant: Int) : () -> Float {
    /**
     * Reads the value on every call instead of caching it, so callers always get the current
     * progress.
     */
    override fun invoke() = progress.value
}

class TextContent(private val text: String, private val changed: Int) : Function3<Any?, j_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: j_2, flags: Int) =
        LegalTextStyles.bodyStyle(text to TypographyDefaults.fontFamilies, composer, 0)
}

class TextButtonScopeUpdate(
    private val modifier: l_2,
    private val text: String,
    private val onClick: () -> Unit,
    private val color: Long,
    private val changed: Int,
) : Function2<j_2, Int, Unit> {
    /**
     * Passes the saved changed value with its lowest bit set, not the flags this call receives.
     */
    override fun invoke(composer: j_2, flags: Int) =
        LegalScreens.TextButton(modifier, text, onClick, color, composer, changed or 1)
}

class LoadingScopeUpdate(private val changed: Int, private val visible: Boolean, private val variant: Int) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) = LegalScreens.LoadingAnimation(visible, composer, changed or 1)
}
