/*
 * Recomposition callback that redraws ProgressIndicator with the captured modifier, spacing and
 * color, passing changed with bit 1 set.
 */
package app.launch

import e0.j_2
import p0.l_2

class LayoutInvoker(private val modifier: l_2, private val spacing: Float, private val color: Long, private val changed: Int) : Function2<j_2, Int, Unit>{
    override fun invoke(composer: j_2, flags: Int) {

        z6.d_2.ProgressIndicator(modifier, spacing, color, composer, changed or 1)
    }

}
