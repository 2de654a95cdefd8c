// Stand-in for shrunk Material pieces: button colours, the two text blocks, and the default
// font family pass of the typography.
package c0

import e0.c0_2 as Composer
import e0.j_2

object a_2 {
    @JvmStatic fun a(color: Long, composer: j_2, changed: Int, defaults: Int): Any = color
}

/** A text block emits its argument, a text or a (text, font family) pair, as a text node. */
object z_2 {
    private fun text(style: String): Function3<Any?, j_2, Int, Unit> = { value, composer, _ ->
        val (text, family) = value as? Pair<*, *> ?: (value to null)
        (composer as Composer).emit("text", "text" to text.toString(), "style" to style, "fontFamily" to family)
    }
    @JvmField val t = text("title")
    @JvmField val u = text("body")
}

object c0_2 {
    @JvmStatic fun a(style: m1.v_2, family: r1.m_2): m1.v_2 = if (style.family == null) style.copy(family = family) else style
}
