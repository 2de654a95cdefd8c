/*
 * Restores any saved user info before remote config is fetched, so a stored user is applied even
 * if the fetch then fails. A failed fetch ends in login with a cleared session. A non-empty policy
 * URL is published to the activity's state holders to show the policy; otherwise user info and
 * attribution load directly.
 */
package app.launch

import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ppp.linko.huge.win.FeatureActivity

suspend internal fun policyCheckCoroutine(activity: FeatureActivity) {
    val savedUser = activity.getPreferences().loadUserInfo()

    if (savedUser != null) {
        activity.userInfo = savedUser
        activity.dispatchOnMain()
    }

    val success = activity.loadRemoteConfig()

    if (!success) {
        Log.d("DESIGNATERER", "On Bad User")
        activity.goToLogin()
        activity.clearSession()
        return
    }

    if (activity.remoteConfig.policyUrl.isNotEmpty()) {
        activity.policyUrlState.set(activity.remoteConfig.policyUrl)
        activity.showPolicyState.set(true)
    } else {
        activity.showPolicyState.set(false)

        // Runs in the activity's lifecycleScope, not the caller's coroutine, so this work is tied
        // to the activity's lifecycle.
        activity.lifecycleScope.launch {
            activity.loadUserInfo()
            launch { activity.initializeAttribution() }
        }
    }
}
