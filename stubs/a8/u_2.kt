// Stand-in for the shrunk Material buttons: a clickable node holding what its content emits.
package a8

import e0.c0_2
import e0.j_2
import l0.e_2

object u_2 {
    @JvmStatic fun g(onClick: () -> Unit, modifier: p0.l_2?, content: e_2, composer: j_2, changed: Int, defaults: Int) =
        (composer as c0_2).emit("button", "onClick" to onClick) { content(null, composer, 0) }

    @JvmStatic fun c(
        onClick: () -> Unit, modifier: p0.l_2?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        colors: Any?, contentPadding: Any?, content: e_2, composer: j_2, changed: Int, defaults: Int,
    ) = (composer as c0_2).emit("button", "onClick" to onClick, "colors" to colors) { content(null, composer, 0) }
}
