import android.view.ViewGroup
import appserver.AppServer
import com.adjust.sdk.Adjust
import e0.Node
import e0.c0_2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ppp.linko.huge.win.FeatureActivity

/**
 * The start, not a test (surefire runs it only when named): starts the server stand-in, launches
 * FeatureActivity as a phone would, lets the start run, and prints the screen and the loaded URL.
 * Options: -Dcampaign=NAME (none: organic), -Dpolicy=URL (the config's policy URL), -DconfigUrl=URL.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneStart {
    @Test
    fun start() = AppServer(policyUrl = System.getProperty("policy", "")).use { server ->
        System.setProperty("remote_config_url", System.getProperty("configUrl") ?: "${server.url}/config")
        Adjust.campaign = System.getProperty("campaign")
        val launch = Robolectric.buildActivity(FeatureActivity::class.java).create()
        val activity = launch.get()
        // Taken before the start can swap the composed screen for the web view.
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag as c0_2
        launch.start().postCreate(null).resume().visible()
        val url = { shadowOf(activity.webView).lastLoadedUrl }
        runCatching { await { url() != null || activity.isFinishing } }
        fun show(node: Node, depth: Int) {
            val text = node.text?.let { " \"$it\"" } ?: ""
            val link = node.props["url"]?.let { " url=$it" } ?: ""
            println("  ".repeat(depth) + node.kind + text + link + if ("onClick" in node.props) " (clickable)" else "")
            node.children.forEach { show(it, depth + 1) }
        }
        println("screen:")
        screen.a.nodes().forEach { show(it, 1) }
        println(if (activity.isFinishing) "activity finished" else "web view loaded: ${url() ?: "nothing"}")
    }
}
