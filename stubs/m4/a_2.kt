// Stand-in for the shrunk Lottie composition: frame rate and frames of a Lottie JSON document.
package m4

import com.google.gson.JsonParser
import java.io.Reader

class a_2(val fr: Float, val ip: Float, val op: Float) {
    companion object {
        /**
         * Reads only fr, ip and op; layers and assets are not read.
         */
        fun read(json: Reader) = JsonParser.parseReader(json).asJsonObject.let {
            a_2(it["fr"].asFloat, it["ip"].asFloat, it["op"].asFloat)
        }
    }
}
