/*
 * Builds the policy link. PolicyLinkContent loads the page into the given PolicyLoader, emits it
 * as a "view" node carrying its URL, then draws the accept text. PolicyLinkScopeUpdate restarts
 * LegalScreens.PolicyLink with the saved handler and URL.
 */
package app.ui.legal

import e0.c0_2
import e0.j_2
import loader.PolicyLoader
import policy.PolicyHandler
import ppp.linko.huge.win.R

/** Restarts LegalScreens.PolicyLink. */
class PolicyLinkScopeUpdate(private val eventHandler: PolicyHandler, private val policyUrl: String, private val changed: Int, private val variant: Int) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) = LegalScreens.PolicyLink(eventHandler, policyUrl, composer, changed or 1)
}

/** PolicyLink's content: the policy page in the loader, and the word to accept it. */
class PolicyLinkContent(
    private val policyUrl: String,
    private val changed: Int,
    private val policyLoader: PolicyLoader,
    private val eventHandler: PolicyHandler,
) : Function3<Any?, j_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: j_2, flags: Int) {
        val c = composer as c0_2
        // show skips the load when the URL is unchanged, so recomposing doesn't restart the page.
        policyLoader.show(policyUrl)
        c.emit("view", "view" to policyLoader, "url" to policyUrl)
        LegalTextStyles.bodyStyle(c.context.getString(R.string.accept_policy) to TypographyDefaults.fontFamilies, c, 0)
    }
}
