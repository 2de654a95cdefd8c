/*
 * Restart lambda for two LegalScreens composables, passing the saved flags with their lowest bit
 * set.
 */
package app.ui.legal

import e0.j_2
import screen.ContinueHandler
import screen.LegalState

/** Restarts LegalScreens' ContinueButton (variant 4) or Content (variant 5). */
class ScreenScopeUpdate(private val changed: Int, private val variant: Int, private val eventHandler: Any) :
    Function2<j_2, Int, Unit> {
    /**
     * Any variant other than 4 means Content, so eventHandler must then be a LegalState or the
     * cast throws.
     */
    override fun invoke(composer: j_2, flags: Int) = when (variant) {
        4 -> LegalScreens.ContinueButton(eventHandler as ContinueHandler, composer, changed or 1)
        else -> LegalScreens.Content(eventHandler as LegalState, composer, changed or 1)
    }
}
