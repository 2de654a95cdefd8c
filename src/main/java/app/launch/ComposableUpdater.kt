/*
 * Recomposition callback that redraws LoadingIndicator with the captured changed flags and bit 1
 * set.
 */
package app.launch

import e0.j_2

class ComposableUpdater(private val changed: Int, private val index: Int) : Function2<j_2, Int, Unit>{
    override fun invoke(composer: j_2, flags: Int) {
        z6.d_2.LoadingIndicator(composer, changed or 1)
    }
}
