// Stand-in for the shrunk Compose Color(argb): packs the ARGB value as Compose does.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic fun b(argb: Long): Long = (argb and 0xffffffffL) shl 32
}
