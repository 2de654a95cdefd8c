/*
 * Runs FeatureActivity under Robolectric against a local AppServer. setUp points the remote config
 * at that server and sets the Adjust campaign, and tearDown undoes both. Each test launches the
 * activity and uses await to run the main looper until the start ends in one of four ways: a
 * loaded web view URL, a shown policy, a retry button or a finished activity. The tests cover the
 * user check and its saved session, the policy and retry paths, organic installs, the encrypted
 * request, failed checks, OneSignal and Adjust setup, and the Koin lookup.
 */
import app.launch.KoinServiceLookup
import appserver.AppServer
import com.adjust.sdk.Adjust
import com.onesignal.a4_2
import com.onesignal.z3_2
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ppp.linko.huge.win.FeatureActivity
import storage.RemoteConfigSource

@RunWith(RobolectricTestRunner::class)
class FeatureActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and counters
     * such as configRequests start at zero.
     */
    private val server = AppServer()

    @Before
    fun setUp() {
        // RemoteConfigSource reads this property before its string resource, so the activity
        // fetches its config from this server.
        System.setProperty("remote_config_url", "${server.url}/config")
        Adjust.campaign = "summer"
    }

    @After
    fun tearDown() {
        server.close()
        // Both values are process-wide, so clearing them keeps one test's setup from leaking into
        // the next.
        System.clearProperty("remote_config_url")
        Adjust.campaign = null
    }

    /**
     * setup() drives create, start, postCreate, resume and visible, so the activity's start is
     * already under way when this returns.
     */
    private fun launch() = Robolectric.buildActivity(FeatureActivity::class.java).setup().get()
    private val FeatureActivity.loadedUrl get() = shadowOf(webView).lastLoadedUrl
    /**
     * Waits until a URL is loaded into the web view, which ends the successful path.
     */
    private fun started() = launch().also { a -> await { a.loadedUrl != null } }

    @Test
    fun startWithoutPolicyChecksTheUserSavesItAndLoadsItsUrl() {
        // With an empty policy URL no policy is shown and the check runs at once; the campaign is
        // non-empty, so the server answers its game URL with campaign=summer.
        val activity = started()
        assertEquals("${server.url}/game?campaign=summer", activity.loadedUrl)
        // The same URL is stored in the saved UserInfo as the server reply's url.
        assertEquals(activity.loadedUrl, activity.preferences.loadUserInfo()!!.ppaSuccess.url)
        // The server's decrypted request carries the campaign taken from Adjust.
        assertEquals("summer", server.lastData!!["campaign"].asString)
    }

    @Test
    fun savedUserIsLoadedAtOnceAndTheConfigIsReadBack() {
        val url = started().loadedUrl
        // The second launch shares the preferences written by the first, so it finds the saved
        // user.
        val again = launch()
        // A single idle of the looper is enough, because the saved URL loads without waiting on
        // the network.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(url, again.loadedUrl)
        // Until the config is read back, reading remoteConfig fails, hence runCatching.
        await { runCatching { again.remoteConfig }.isSuccess }
        // The second launch got its config without a new request, so the server counted only one.
        assertEquals(1, server.configRequests)
    }

    @Test
    fun policyIsShownAndAcceptingItGoesOn() {
        // A non-empty policy URL in the config makes the activity show the policy before checking
        // the user.
        server.policyUrl = "${server.url}/policy"
        val activity = launch()
        // The policy appears as the node whose url prop equals the policy URL, emitted by
        // PolicyLinkContent.
        await { activity.nodes().any { it.props["url"] == server.policyUrl } }
        // The only button is the accept text; clicking it runs onPolicyAccepted, which continues
        // the start.
        activity.nodes().single { it.kind == "button" }.click()
        await { activity.loadedUrl != null }
        assertEquals("${server.url}/game?campaign=summer", activity.loadedUrl)
    }

    @Test
    fun unreachableConfigShowsRetryAndRetryStartsAgain() {
        // Nothing is expected to listen at this URL, so the config fetch fails and the retry
        // button appears.
        System.setProperty("remote_config_url", "http://127.0.0.1:1/config")
        val activity = launch()
        await { activity.nodes().texts().contains("Retry") }
        // The URL is restored before the click, so the retried start reaches the server.
        System.setProperty("remote_config_url", "${server.url}/config")
        // Picks the button whose only text is Retry, which WebGameScreens shows while retryState
        // is true.
        activity.nodes().single { it.kind == "button" && it.all().texts() == listOf("Retry") }.click()
        await { activity.loadedUrl != null }
    }

    @Test
    fun organicUserIsTurnedAway() {
        // A null campaign gives an empty one, so the server answers is_first_engagement true and
        // the activity finishes.
        Adjust.campaign = null
        val activity = launch()
        await { activity.isFinishing }
        // A turned-away user gets nothing loaded into the web view.
        assertNull(activity.loadedUrl)
    }

    @Test
    fun requestDataDecryptsToBundleCampaignAndReferrerFields() {
        val activity = started()
        // Overriding these after the start means the next request is built from them; utm_source
        // and utm_medium in the referrer query string become separate fields.
        activity.installReferrer = "utm_source=a1&utm_medium=o2"
        activity.adjustCampaign = "c7"
        val data = activity.buildServerRequestData()
        // The server decrypts the payload into lastData, so the encryption with the config's
        // public key is checked end to end.
        runBlocking { activity.serverClient.value.api.checkUser(activity.remoteConfig.userCheckUrl, data, "agent") }
        val decrypted = server.lastData!!
        assertEquals("ppp.linko.huge.win", decrypted["bundle_id"].asString)
        assertEquals("c7", decrypted["campaign"].asString)
        assertEquals("a1", decrypted["utm_source"].asString)
        assertEquals("o2", decrypted["utm_medium"].asString)
    }

    @Test
    fun failedChecksKeepOrClearTheSession() {
        val activity = started()
        // The socket listens but never replies, so the check is cut off after 300 ms and the saved
        // session must survive.
        ServerSocket(0).use { silent ->
            activity.remoteConfig = activity.remoteConfig.copy(userCheckUrl = "http://127.0.0.1:${silent.localPort}/check")
            runBlocking { withTimeoutOrNull(300) { activity.fetchUserInfoFromRemote() } }
        }
        assertNotNull(activity.preferences.loadUserInfo())

        // The reserved .invalid name never resolves, so the request fails, retryState is set and
        // the session is kept.
        activity.remoteConfig = activity.remoteConfig.copy(userCheckUrl = "http://no-such-host.invalid/check")
        runBlocking { activity.fetchUserInfoFromRemote() }
        assertTrue(activity.retryState.value)
        assertNotNull(activity.preferences.loadUserInfo())

        // The server has no context at this path and answers with an error status, which clears
        // the saved session and shows Continue again.
        activity.remoteConfig = activity.remoteConfig.copy(userCheckUrl = "${server.url}/missing")
        runBlocking { activity.fetchUserInfoFromRemote() }
        assertNull(activity.preferences.loadUserInfo())
        assertTrue(activity.legalState.showContinue.value)
    }

    @Test
    fun oneSignalGetsTheAppIdVisitorAndLogLevels() {
        // The config carries this OneSignal app id; the await covers setup that runs after the
        // start.
        server.oneSignalAppId = "os-app"
        val activity = started()
        await { a4_2.appId == "os-app" }
        // The external id must equal the uuid from config().
        assertEquals(activity.config().uuid, a4_2.externalId)
        assertEquals(z3_2.VERBOSE, a4_2.g_2)
        assertEquals(z3_2.NONE, a4_2.f)
    }

    @Test
    fun emptyAdjustTokenResumesWithNoCampaign() {
        val activity = started()
        // Clearing first means any event tracked by initAdjust would show up.
        Adjust.trackedEvents.clear()
        // With a parsing failure flagged and an empty token, initAdjust must return an empty
        // campaign and track nothing.
        activity.isRemoteConfigInParsingFailure = true
        assertEquals("", runBlocking { activity.initAdjust("") })
        assertTrue(Adjust.trackedEvents.isEmpty())
    }

    @Test
    fun koinServiceLookupGivesTheActivitysServices() {
        val activity = launch()
        // Index 0 gives the activity's preferences store and index 1 gives the RemoteConfigSource
        // singleton that WinApplication registered with Koin.
        assertSame(activity.preferences, KoinServiceLookup(activity, 0)())
        assertSame(GlobalContext.get().get<RemoteConfigSource>(), KoinServiceLookup(activity, 1)())
    }
}
