// Stand-in for the shrunk Kotlin intrinsics and Compose updater helpers the compiled code calls.
@file:JvmName("m_2")
package v6

import e0.c0_2

fun D(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
}

fun C(value: Any?, expression: String) {
    if (value == null) throw NullPointerException("$expression must not be null")
}

fun l0(): Nothing = throw IllegalStateException("Invalid applier")

/** Sets the property [setter] of the node being emitted. */
fun a1(composer: c0_2, value: Any?, setter: String) {
    composer.node().props[setter] = value
}
