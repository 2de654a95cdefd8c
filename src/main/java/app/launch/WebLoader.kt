/*
 * Decides at launch whether to show remote web content. If the config marks the user as not good,
 * has no URL or still needs the policy dialog, the splash is dismissed and the app exits.
 * Otherwise push notifications are set up in a coroutine on the given scope, while the configured
 * URL is stored in urlState, the activity's WebView becomes the content view and loads it, and the
 * splash is dismissed.
 */
package app.launch

import android.util.Log
import com.onesignal.a4_2
import com.onesignal.z3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ppp.linko.huge.win.FeatureActivity

class WebLoader(private val activity: FeatureActivity) {

    fun load(scope: CoroutineScope) {
        val config = activity.config()
        if (!config.isGoodUser || config.url.isEmpty() || config.shouldShowPolicyDialog) {
            Log.d("DESIGNATERER", "On Bad User")
            activity.dismissSplash()
            activity.exitApp()
        } else {
            // The launched setup runs on its own, so the page load below does not wait for it.
            scope.launch {
                val oneSignalAppId = activity.config().oneSignalAppId
                val uuid = activity.config().uuid
                // An empty app id skips all push setup, but the page still loads.
                if (oneSignalAppId.isEmpty()) {
                    Log.e("DESIGNATERER", "OneSignal Not Initialized. Application ID is empty")
                } else {
                    a4_2.U(true)
                    a4_2.z(activity)
                    a4_2.Q(oneSignalAppId)
                    a4_2.R(uuid, null)
                    // Log levels: logcat and visual
                    a4_2.g_2 = z3_2.VERBOSE
                    a4_2.f = z3_2.NONE
                    // A failure here is only printed, so startup carries on.
                    try {
                        a4_2.H(false, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Log.d("DESIGNATERER", "OneSignal Initialized")
                }
            }
            val toLoad = activity.config().url
            activity.urlState.value = toLoad

            val finalUrl = activity.urlState.value
            activity.setContentView(activity.webView())

            activity.webView().loadUrl(finalUrl)
            activity.dismissSplash()
        }
    }
}
