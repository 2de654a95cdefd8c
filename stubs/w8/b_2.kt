// Stand-in for shrunk constants: the empty slot, the centre alignment, the crop content scale, and
// the started Koin application (null before startKoin), bridged to the real Koin.
package w8

import org.koin.core.context.GlobalContext

object b_2 {
    @JvmField val r_3 = Any()
    @JvmField val y = p0.f_2(0f, 0f)
    @JvmField val u: Any = "Crop"
    val q: Started? get() = GlobalContext.getOrNull()?.let { Started(l8.a_2(it)) }

    class Started(val a: Any)
}
