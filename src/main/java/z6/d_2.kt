package z6

import android.graphics.drawable.Drawable
import app.launch.ComposableUpdater
import app.launch.LayoutInvoker
import app.ui.legal.LegalScreens
import e0.c0_2
import e0.g2_2
import e0.j_2
import p0.l_2

object d_2 {
    /** The loading indicator. */
    @JvmStatic fun LoadingIndicator(composer: j_2, changed: Int) {
        val c = composer as c0_2
        c.Y(-1480220436)
        if (changed == 0 && c.y()) c.T() else ProgressIndicator(x.j0_2.b(), 4f, LegalScreens.primaryColor, c, 0)
        c.t()?.d = ComposableUpdater(changed, 0)
    }

    /** A progress indicator with its stroke spacing and colour. */
    @JvmStatic fun ProgressIndicator(modifier: l_2, spacing: Float, color: Long, composer: j_2, changed: Int) {
        val c = composer as c0_2
        c.Y(1604213871)
        c.emit("progress", "modifier" to modifier, "spacing" to spacing, "color" to color)
        c.t()?.d = LayoutInvoker(modifier, spacing, color, changed)
    }

    /** A size in sp, packed as Compose's TextUnit. */
    @JvmStatic fun A0(value: Int): Long = z0(value.toDouble())

    @JvmStatic fun z0(value: Double): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** Sets the modifier on the node being emitted. */
    @JvmStatic fun Q0(modifier: l_2) = l0.e_2 { updater, _, _ -> v6.a1((updater as g2_2).composer, modifier, "modifier") }

    /** The painter of a drawable resource. */
    @JvmStatic fun d1(resId: Int, composer: j_2): Drawable = (composer as c0_2).context.getDrawable(resId)!!
}
