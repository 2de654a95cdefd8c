// Stand-in for the shrunk Compose UI node companion: the layout node factory and the names of its
// setters (measure policy, density, layout direction, view configuration).
package i1

import d.g as Factory

object g {
    @JvmField val b = Factory("box")
    const val d = "density"
    const val e = "measurePolicy"
    const val f = "layoutDirection"
    const val g = "viewConfiguration"
}

object h_2 {
    @JvmField val g_2 = Any()
}
