// Stand-in for shrunk Compose helpers: composable lambdas and Image.
package g2

import e0.c0_2
import e0.j_2
import l0.e_2

object p_2 {
    @JvmStatic fun A(composer: j_2, key: Int, block: Any): e_2 = B(block, true, key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(block: Any, tracked: Boolean, key: Int): e_2 = e_2(block as Function3<Any?, j_2, Int, Unit>)

    /**
     * Unlike Compose's Image, this stub emits only painter, description and scale, ignoring
     * modifier, alignment, alpha and colorFilter.
     */
    @JvmStatic fun i(
        painter: Any, description: String?, modifier: p0.l_2?, alignment: p0.f_2?, scale: Any?, alpha: Float,
        colorFilter: Any?, composer: j_2, changed: Int, defaults: Int,
    ) = (composer as c0_2).emit("image", "painter" to painter, "description" to description, "scale" to scale)
}
