// Stand-in for the shrunk Compose foundation layout: the box measure policy and fillMaxSize.
package x

object n_2 {
    @JvmStatic fun c(alignment: p0.f_2, propagate: Boolean, composer: e0.j_2) = g1.r_2(alignment, propagate)
}

object j0_2 {
    @JvmStatic fun b() = p0.l_2("fillMaxSize")
}
