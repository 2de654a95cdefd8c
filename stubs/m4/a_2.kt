// Stand-in for the shrunk Lottie composition: size, frame rate, frames and layer count of a
// Lottie JSON document.
package m4

import com.google.gson.JsonParser
import java.io.Reader

class a_2(val w: Int, val h: Int, val fr: Float, val ip: Float, val op: Float, val layers: Int) {
    companion object {
        fun read(json: Reader) = JsonParser.parseReader(json).asJsonObject.let {
            a_2(it["w"].asInt, it["h"].asInt, it["fr"].asFloat, it["ip"].asFloat, it["op"].asFloat, it["layers"].asJsonArray.size())
        }
    }
}
