/*
 * Composes LegalScreens.Content over a LegalState in a bare Robolectric activity. It turns on one
 * flag at a time and checks which nodes appear, and that both clicks reach onAccept, which
 * increments accepted.
 */
import android.app.Activity
import androidx.activity.compose.setContent
import app.ui.legal.LegalScreens
import e0.c0_2
import loader.PolicyLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screen.LegalState

@RunWith(RobolectricTestRunner::class)
class LegalScreensTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var accepted = 0
    private val state = LegalState { accepted++ }

    @Test
    fun contentShowsEachPartExactlyWhileItsStateIsTrue() {
        // setContent composes again when a state that the content read changes, and nodes() idles
        // the looper first, so each assertion sees the new flags.
        activity.setContent { LegalScreens.Content(state, c0_2.current, 0) }
        // All states false: nothing, LoadingAnimation(false) included.
        assertEquals(emptyList<String>(), activity.nodes().map { it.kind })
        state.showLoading.value = true
        assertEquals(listOf("progress"), activity.nodes().map { it.kind })
        state.showLoading.value = false
        state.showContinue.value = true
        assertEquals(listOf("Continue"), activity.nodes().texts())
        // Continue hides itself before counting, so the screen is empty again afterwards.
        activity.nodes().single { it.kind == "button" }.click()
        assertEquals(1, accepted)
        assertEquals(emptyList<String>(), activity.nodes().map { it.kind })

        state.policyUrl.value = "https://example.org/policy"
        state.showPolicy.value = true
        val loader = activity.nodes().single { it.kind == "view" }.props["view"] as PolicyLoader
        // The PolicyLoader held by the view node has loaded the policy URL as soon as the policy
        // is shown.
        assertEquals("https://example.org/policy", shadowOf(loader).lastLoadedUrl)
        activity.nodes().single { it.kind == "button" }.click()
        assertEquals(2, accepted)

        state.showLoadingAnimation.value = true
        // The loading animation emits a box, an image and a lottie node, in that order.
        assertEquals(listOf("box", "image", "lottie"), activity.nodes().map { it.kind })
    }
}
