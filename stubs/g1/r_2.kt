// Stand-in for the shrunk Compose measure policy of a box.
package g1

class r_2(val alignment: p0.f_2, val propagateMinConstraints: Boolean)
