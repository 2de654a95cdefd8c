/*
 * Loads remote config first. On success it starts user-info loading and attribution in parallel;
 * on failure it sends the user to login and clears the session.
 */
package app.launch

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ppp.linko.huge.win.FeatureActivity

suspend internal fun CoroutineScope.initApplicationCoroutine(activity: FeatureActivity) {
    val isFetched = activity.loadRemoteConfig()
    if (isFetched) {
        Log.d("DESIGNATERER", "Initializing application")

        // Both jobs are children of the receiver scope and run at the same time; launch does not
        // suspend, so this function does not wait for them.
        launch { activity.loadUserInfo() }
        launch { activity.initializeAttribution() }

    } else {
        activity.goToLogin()
        activity.clearSession()
    }
}
