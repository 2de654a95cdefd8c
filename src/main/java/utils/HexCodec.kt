/*
 * Lowercase hexadecimal digits as ASCII bytes, indexed by nibble value.
 */
package utils

object HexCodec {
    val HEX_CHARS = "0123456789abcdef".toByteArray()
}
