/*
 * Bridges the install-referrer client's callbacks to one waiting coroutine. A successful setup
 * reads the referrer string, and any other outcome gives an empty string. The connection is ended
 * after a setup answer.
 */
package utils

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes with the install referrer, or "" when the Play Store can't answer. */
class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val continuation: Continuation<String>,
) : InstallReferrerStateListener {
    /**
     * Guards the continuation, because a disconnect can follow a finished setup and resuming twice
     * throws.
     */
    private var resumed = false

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // runCatching turns a failed read into null, which becomes an empty result.
            runCatching { client.installReferrer.installReferrer }.getOrNull()
        } else null
        client.endConnection()
        resume(referrer ?: "")
    }

    override fun onInstallReferrerServiceDisconnected() = resume("")

    private fun resume(referrer: String) {
        if (!resumed) { resumed = true; continuation.resume(referrer) }
    }
}
