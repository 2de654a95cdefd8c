// Stand-in for the shrunk Compose density and layout direction.
package y1

data class b_2(val density: Float)

enum class i_2 { Ltr, Rtl }
