/*
 * Saved result of a user check, written as JSON through toJson and read back by PrefsStore.
 */
package ppp.linko.huge.win.models.pack2

import com.google.gson.Gson
import ppp.linko.huge.win.models.pack1.RemoteConfig

data class UserInfo(
    val remoteAppConfig: RemoteConfig,
    val ppaSuccess: ServerResponse,
    val gaid: String,
    val isServerUserInfo: Boolean,
) {
    fun toJson(): String = Gson().toJson(this)
}
