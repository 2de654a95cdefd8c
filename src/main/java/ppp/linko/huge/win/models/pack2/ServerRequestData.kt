/*
 * Body of the user check: encrypted data, encrypted key and IV string.
 */
package ppp.linko.huge.win.models.pack2

class ServerRequestData(
    val encData: ByteArray?,
    val encryptedKey: ByteArray?,
    val ivCredentials: String,
)
