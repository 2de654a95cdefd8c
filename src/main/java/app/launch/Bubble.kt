/*
 * Keeps a bubble's position in snapshot states, so reading it recomposes.
 */
package app.launch

import androidx.compose.runtime.mutableStateOf

class Bubble(x: Float, y: Float) {
    val xState = mutableStateOf(x)
    val yState = mutableStateOf(y)
    fun x() = xState.value
    fun y() = yState.value
}
