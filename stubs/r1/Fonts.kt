// Stand-in for the shrunk Compose fonts: weights, a font of a weight, variation settings, and
// font families.
package r1

data class c0_2(val weight: Int) {
    companion object {
        @JvmField val e = c0_2(300)
        @JvmField val p = c0_2(400)
        @JvmField val q = c0_2(500)
    }
}

interface p_2

class a0_2(val axis: String, val value: Float)

class b0_2(val settings: Array<a0_2>)

data class i0_2(val weight: c0_2, val style: Int, val variationSettings: b0_2, val loadingStrategy: Int) : p_2

open class m_2

class u_2(val fonts: List<p_2>) : m_2()

object r_2 {
    @JvmField val a = m_2()
}
