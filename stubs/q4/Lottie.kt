// Stand-in for shrunk Lottie Compose: the raw resource spec, the composition result, and the
// animated progress (time through the composition's frames).
package q4

import android.os.SystemClock
import androidx.compose.runtime.State

class n_2(val resId: Int)

class m_2(private val composition: m4.a_2?) : State<m4.a_2?> {
    override val value get() = composition
}

class b_2(private val composition: m4.a_2?) : State<Float> {
    private val start = SystemClock.uptimeMillis()
    override val value: Float get() {
        val c = composition ?: return 0f
        val millis = ((c.op - c.ip) / c.fr * 1000).toLong().coerceAtLeast(1)
        return (SystemClock.uptimeMillis() - start) % millis / millis.toFloat()
    }
}
