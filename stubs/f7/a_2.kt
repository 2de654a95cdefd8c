// Stand-in for the shrunk no-argument function type.
package f7

fun interface a_2 {
    fun invoke(): Any?
}
