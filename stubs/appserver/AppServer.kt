// Stand-in for the app's server, on a free port of 127.0.0.1. GET /config serves the
// remote config JSON with the hex X.509 public key of an RSA pair made here and its own
// user_check_url. POST /check decrypts the AES key with the private key, then the data with
// AES/CBC and the IV the app sends, and answers url, visitor_id and is_first_engagement.
// Rule: an install with an empty campaign (organic) is turned away (is_first_engagement true);
// any other gets url <server>/game?campaign=<campaign> and its device id as visitor id.
package appserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppServer(var policyUrl: String = "", var oneSignalAppId: String = "") : AutoCloseable {
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val gson = Gson()
    val url = "http://127.0.0.1:${http.address.port}"
    var configRequests = 0
    /** The data of the last user check, decrypted. */
    var lastData: JsonObject? = null

    init {
        http.createContext("/config") { ex ->
            configRequests++
            val config = mapOf(
                "adjust_token" to "adjust-app-token", "one_sig_app_id" to oneSignalAppId,
                "user_check_url" to "$url/check", "on_push_click_link" to "",
                "key" to keys.public.encoded.joinToString("") { "%02x".format(it) },
                "adjust_event_token" to "first-open", "policy_url" to policyUrl,
            )
            reply(ex, 200, gson.toJson(config))
        }
        http.createContext("/check") { ex ->
            try {
                val body = gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java)
                fun bytes(name: String) = gson.fromJson(body[name], ByteArray::class.java)
                val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
                val aesKey = SecretKeySpec(rsa.doFinal(bytes("encryptedKey")), "AES")
                val iv = body["ivCredentials"].asString.chunked(2).map { it.toInt(16).toByte() }.toByteArray().copyOf(16)
                val aes = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(iv)) }
                val data = gson.fromJson(String(aes.doFinal(bytes("encData"))), JsonObject::class.java)
                lastData = data
                val campaign = data["campaign"].asString
                reply(ex, 200, gson.toJson(mapOf(
                    "url" to "$url/game?campaign=" + URLEncoder.encode(campaign, "UTF-8"),
                    "visitor_id" to data["appsflyer_device_id"].asString,
                    "is_first_engagement" to campaign.isEmpty(),
                )))
            } catch (e: Exception) {
                reply(ex, 400, gson.toJson(mapOf("error" to e.toString())))
            }
        }
        http.start()
    }

    private fun reply(ex: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    override fun close() = http.stop(0)
}
