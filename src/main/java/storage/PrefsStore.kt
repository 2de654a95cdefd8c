/*
 * Reads the saved user session from the private "app_prefs" preferences, where it is stored as
 * Gson JSON under "user_info".
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import ppp.linko.huge.win.models.pack2.UserInfo

class PrefsStore(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    val prefs get() = sharedPreferences
    val remoteConfigKey = "remote_config"
    val key = "user_info"

    /**
     * Returns null when nothing is stored; malformed JSON makes Gson throw.
     */
    fun fetchStoredUserInfo(): UserInfo? =
        sharedPreferences.getString(key, null)?.let { Gson().fromJson(it, UserInfo::class.java) }

    fun loadUserInfo() = fetchStoredUserInfo()
}
