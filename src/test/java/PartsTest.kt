/*
 * Unit checks for small app parts under Robolectric: BubbleField's falling bubbles and scoring,
 * driven by runTest's virtual time; CounterAction's counting; BooleanSetter; MatchIterator's split
 * ranges through a regex-backed MatchSetup; and getJavaClassName.
 */
import actions.CounterAction
import actions.CounterOwner
import androidx.compose.runtime.mutableStateOf
import app.launch.BooleanSetter
import app.launch.Bubble
import app.launch.BubbleField
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import matching.MatchIterator
import matching.MatchSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reflect.getJavaClassName
import tracking.TrackedState

/** Runs under Robolectric, as the app does: kotlin.random reads android.os.Build. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PartsTest {
    @Test
    fun bubblesLeavingTheBottomScoreTheirSlot() {
        // Each x gets a fresh field, so scores never add up across bubbles.
        val scores = listOf(10f, 3 * 55.25f + 1, 449f).map { x ->
            var s = 0
            // runTest skips virtual time, so the 60 ms delay takes no real time, and
            // backgroundScope's work is cancelled when the block ends.
            runTest {
                val field = BubbleField(backgroundScope)
                // The bubble starts low enough to fall out of the field within 60 ms and be
                // scored.
                field.bubbles.add(Bubble(x, 640f))
                advanceTimeBy(60)
                assertTrue(field.bubbles.isEmpty())
                // The score is copied out because runTest's block cannot hand a value back to the
                // map.
                s = field.score.value
            }
            s
        }
        assertEquals(listOf(1100, 500, 1150), scores)
    }

    @Test
    fun bubblesFallAndBounceOffPegs() = runTest {
        val field = BubbleField(backgroundScope)
        val (pegX, pegY) = field.positions.first()
        // Starting 10 above the first peg, the bubble reaches it within 60 ms.
        val bubble = Bubble(pegX, pegY - 10f)
        field.bubbles.add(bubble)
        advanceTimeBy(60)
        assertEquals(pegY, bubble.y())
        // After the bounce the bubble sits at the peg's height, half a cell to one side.
        assertEquals(field.cellSize / 2, abs(bubble.x() - pegX))
    }

    @Test
    fun counterActionCountsUpForKindZeroAndDownOtherwise() {
        val owner = CounterOwner()
        CounterAction(owner, 0)(TrackedState())
        CounterAction(owner, 0)(TrackedState())
        // The two kind-0 actions add one each and the kind-2 action subtracts one: 1 + 1 - 1 = 1.
        CounterAction(owner, 2)(TrackedState())
        assertEquals(1, owner.count)
    }

    @Test
    fun booleanSetterSetsIndexZero() {
        val state = mutableStateOf(false)
        BooleanSetter(state, 0)()
        assertTrue(state.value)
        // Any index but 0 sets false.
        BooleanSetter(state, 1)()
        assertEquals(false, state.value)
    }

    private fun split(text: String, delimiter: Regex, start: Int = 0, limit: Int = 0) =
        MatchIterator(MatchSetup(text, start, limit) { t, from -> delimiter.find(t, from)?.let { it.range.first to it.value.length } })
            .asSequence().map { text.substring(it) }.toList()

    @Test
    fun matchIteratorYieldsTheRangesBetweenMatches() {
        assertEquals(listOf("a", "b", "c"), split("a,b,c", Regex(",")))
        // With limit 2 the last piece keeps the rest of the text, commas included.
        assertEquals(listOf("a", "b,c"), split("a,b,c", Regex(","), limit = 2))
        // An empty regex matches at every index, so "ab" gives an empty piece, a, b and a final
        // empty piece.
        assertEquals(listOf("", "a", "b", ""), split("ab", Regex("")))
        // A negative start behaves like zero.
        assertEquals(listOf("a", "b"), split("a,b", Regex(","), start = -4))
        // A start past the end yields one empty piece.
        assertEquals(listOf(""), split("a,b", Regex(","), start = 9))
    }

    @Test
    fun javaClassNameIsTheJavaName() {
        assertEquals("java.lang.String", String::class.getJavaClassName())
        // A class in the default package has no package prefix.
        assertEquals("PartsTest", PartsTest::class.getJavaClassName())
    }
}
