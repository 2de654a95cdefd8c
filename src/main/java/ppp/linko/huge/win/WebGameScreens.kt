package ppp.linko.huge.win

import app.ui.legal.LegalScreens
import e0.c0_2

/** The legal screen from the activity's state, and the retry button while an error or offline is shown. */
fun WebGameScreens(activity: FeatureActivity, retryLoadButtonClick: () -> Unit) {
    val composer = c0_2.current
    LegalScreens.Content(activity.legalState, composer, LegalScreens.DEFAULT_FLAGS)
    composer.X(-1209421513)
    if (activity.retryState.value) {
        LegalScreens.TextButton(x.j0_2.b(), activity.getString(R.string.retry), retryLoadButtonClick, LegalScreens.secondaryColor, composer, LegalScreens.DEFAULT_FLAGS)
    }
    composer.r(false)
}
