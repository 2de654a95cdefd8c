// Stand-in for shrunk Lottie Compose: remembers the composition read from its raw resource and its
// progress, and shows the animation as a node.
package y5

import e0.c0_2
import e0.j_2

object a_2 {
    private fun <T> remember(composer: c0_2, make: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return composer.B().takeIf { it !== w8.b_2.r_3 } as T? ?: make().also { composer.j0(it) }
    }

    @JvmStatic fun P0(spec: q4.n_2, composer: j_2) = remember(composer as c0_2) {
        // Read at once on the composing thread; Lottie Compose loads the composition
        // asynchronously, so its result starts null.
        q4.m_2(composer.context.resources.openRawResource(spec.resId).reader().use { m4.a_2.read(it) })
    }

    @JvmStatic fun y(composition: m4.a_2?, composer: j_2) = remember(composer as c0_2) { q4.b_2(composition) }

    @JvmStatic fun d(
        composition: m4.a_2?, progress: () -> Float, modifier: Any?, outlineMasks: Boolean, applyOpacity: Boolean,
        mergePaths: Boolean, renderMode: Int, keepBounds: Boolean, dynamicProperties: Any?, alignment: Any?,
        clip: Boolean, composer: j_2, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as c0_2).emit("lottie", "composition" to composition, "progress" to progress)
}
