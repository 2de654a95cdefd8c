/*
 * Downloads the remote config JSON with a blocking URL read on the IO dispatcher and parses it
 * with Gson. The system property lets tests point it at a local server.
 */
package storage

import android.content.Context
import com.google.gson.Gson
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ppp.linko.huge.win.R
import ppp.linko.huge.win.models.pack1.RemoteConfig

class RemoteConfigSource(private val context: Context) {
    /** The config URL: the system property `remote_config_url`, else the string resource. */
    val url get() = System.getProperty("remote_config_url") ?: context.getString(R.string.remote_config_url)

    /**
     * Network and parse failures reach the caller as exceptions.
     */
    suspend fun fetchRemoteConfig(): RemoteConfig = withContext(Dispatchers.IO) {
        Gson().fromJson(URL(url).readText(), RemoteConfig::class.java)
    }
}
