/*
 * Sends request data to the remote config's user-check URL and builds a server-sourced UserInfo
 * from the reply, the remote config and the advertising ID. It stores that UserInfo on the
 * activity, saves it as JSON in preferences, then calls dispatchOnMain. A failed host lookup and
 * other errors take separate paths in the catch blocks.
 */
package app.launch

import android.util.Log
import android.webkit.WebSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import ppp.linko.huge.win.FeatureActivity
import ppp.linko.huge.win.models.pack2.UserInfo

suspend internal fun userCheckCoroutine(activity: FeatureActivity) {
    try {
        Log.d("DESIGNATERER", "fetchUserInfoFromRemote inner")

        val data = activity.buildServerRequestData()
        val serverClient = activity.serverClient.value
        val requestUrl = activity.remoteConfig.userCheckUrl
        // The user agent sent with the request is the platform WebView default for the server
        // client's context.
        val userAgent = WebSettings.getDefaultUserAgent(
            serverClient.context
        )

        serverClient.api.checkUser(requestUrl, data, userAgent).let {
            Log.d("DESIGNATERER", "Check user request done. Response: $it")
            activity.userInfo = UserInfo(
                remoteAppConfig = activity.remoteConfig,
                ppaSuccess = it,
                gaid = try {
                    // If the advertising ID is missing or its lookup throws, the ID becomes an
                    // empty string and the user check still completes.
                    AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: ""
                } catch (t: Exception) {
                    t.printStackTrace()
                    ""
                },
                isServerUserInfo = true,
            )
            val preferences = activity.getPreferences()
            val currentUserInfo = activity.currentUserInfo()
            // Persist the loaded user info as JSON.
            preferences.prefs.edit().putString(preferences.key, currentUserInfo.toJson()).apply()
            Log.d("DESIGNATERER", "User info loaded from remote")
            activity.dispatchOnMain()
        }
    } catch (t: CancellationException) {
        // This catch must stay before the generic Exception catch. CancellationException is an
        // Exception, so catching it there would clear the session when the coroutine is only
        // cancelled.
        throw t
    } catch (t: UnknownHostException) {
        // A failed host lookup only marks the activity offline and keeps the session; any other
        // failure clears it and returns to login. Cancellation passes through.
        t.printStackTrace()
        activity.setOffline(true)
    } catch (t: Exception) {
        t.printStackTrace()
        activity.clearSession()
        activity.goToLogin()
        Log.d("DESIGNATERER", "Error here")
    }
}
