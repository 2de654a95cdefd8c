// Stand-in for the shrunk Compose text style: size, weight, family and letter spacing.
package m1

data class v_2(
    val color: Long = 0L,
    val fontSize: Long = 0L,
    val fontWeight: r1.c0_2? = null,
    val family: r1.m_2? = null,
    val letterSpacing: Long = 0L,
) {
    constructor(fontSize: Long, weight: r1.c0_2?, family: r1.m_2?, defaults: Int) : this(0L, fontSize, weight, family)

    /**
     * Unlike TextStyle, style, synthesis, decoration, shadow and lineHeight are dropped.
     */
    constructor(
        color: Long, fontSize: Long, weight: r1.c0_2?, style: Any?, synthesis: Any?, letterSpacing: Long,
        decoration: Any?, shadow: Any?, lineHeight: Long, defaults: Int,
    ) : this(color, fontSize, weight, null, letterSpacing)
}
