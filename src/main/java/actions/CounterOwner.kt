/*
 * Holds a mutable count, starting at zero, that actions change.
 */
package actions

open class CounterOwner(var count: Int = 0)
