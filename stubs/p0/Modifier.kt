// Stand-in for the shrunk Compose modifier and alignment.
package p0

data class l_2(val name: String)

data class f_2(val horizontal: Float, val vertical: Float)
