/*
 * Acts as a callback on a tracked state: it increments the owner's count when kind is 0 and
 * decrements it for any other kind.
 */
package actions

import tracking.TrackedState

class CounterAction(
    private val owner: CounterOwner,
    private val kind: Int,
) : (TrackedState) -> Unit {
    override fun invoke(state: TrackedState) {
        adjustCounter(state)
    }

    fun adjustCounter(state: TrackedState) {
        when (kind) {
            0 -> owner.count++
            else -> owner.count--
        }
    }
}
