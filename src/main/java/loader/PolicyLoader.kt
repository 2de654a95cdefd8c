package loader

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Shows the policy page. */
class PolicyLoader(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    var shownUrl: String? = null
        private set

    fun show(url: String) {
        if (url != shownUrl) loadUrl(url)
        shownUrl = url
    }
}
