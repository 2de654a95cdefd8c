/*
 * Draws the continue button's text by pairing the localized string from the composer's context
 * with the shared font families and passing it to the legal title style.
 */
package app.ui.legal

import e0.c0_2
import e0.j_2
import ppp.linko.huge.win.R
import screen.ContinueHandler

/** ContinueButton's label (variant 8). */
class ContinueLabel(private val variant: Int, private val eventHandler: ContinueHandler) : Function3<Any?, j_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: j_2, flags: Int) = LegalTextStyles.titleStyle(
        (composer as c0_2).context.getString(R.string.continue_button) to TypographyDefaults.fontFamilies, composer, 0,
    )
}
