/*
 * A WebView that remembers the last URL it was asked to show and loads only when the URL changes.
 */
package loader

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Shows the policy page. */
class PolicyLoader(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var shownUrl: String? = null

    fun show(url: String) {
        if (url != shownUrl) loadUrl(url)
        shownUrl = url
    }
}
