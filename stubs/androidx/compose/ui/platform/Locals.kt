// Stand-in for the shrunk Compose UI composition locals: each reads its value from the host context.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewConfiguration

class i2_2(val touchSlop: Int)

object o0_2 {
    @JvmField val b: (Context) -> Any? = { it }
}

object h1_2 {
    @JvmField val e: (Context) -> Any? = { y1.b_2(it.resources.displayMetrics.density) }
    @JvmField val k: (Context) -> Any? = { y1.i_2.values()[it.resources.configuration.layoutDirection] }
    @JvmField val p: (Context) -> Any? = { i2_2(ViewConfiguration.get(it).scaledTouchSlop) }
}
