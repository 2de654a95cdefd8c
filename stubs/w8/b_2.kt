// Stand-in for shrunk constants: the empty slot, the centre alignment and the crop content scale.
package w8

object b_2 {
    @JvmField val r_3 = Any()
    @JvmField val y = p0.f_2(0f, 0f)
    @JvmField val u: Any = "Crop"
}
