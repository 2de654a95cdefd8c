import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import e0.Node
import e0.c0_2
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done], or fails after five seconds. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Every node that the activity's composed screen shows, parents before children. */
fun Activity.nodes(): List<Node> {
    shadowOf(Looper.getMainLooper()).idle()
    val host = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).tag as c0_2
    return host.a.nodes().flatMap { it.all() }
}

fun List<Node>.texts() = mapNotNull { it.text }
