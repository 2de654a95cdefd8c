// Stand-in for the shrunk Compose helpers the compiled code calls: the invalid-applier error and the updater.
@file:JvmName("m_2")
package v6

import e0.c0_2

fun l0(): Nothing = throw IllegalStateException("Invalid applier")

/** Sets the property [setter] of the node being emitted. */
fun a1(composer: c0_2, value: Any?, setter: String) {
    composer.node().props[setter] = value
}
