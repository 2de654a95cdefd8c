/*
 * Callback that, when invoked, sets a boolean state true only when index is zero.
 */
package app.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class BooleanSetter(private val state: State<*>, private val index: Int) : Function0<Unit>{
    /**
     * The state must be a MutableState, or the cast throws; index 1 writes false.
     */
    override fun invoke() {
        (state as MutableState<Boolean>).value = index == 0
    }

}
