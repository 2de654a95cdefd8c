/*
 * Runs a falling-bubble board: a triangular grid of peg positions is built once, and a coroutine
 * started at construction moves every bubble in the Compose-observed list down 10 units every 50
 * ms, nudging it sideways by half a cell at random when it comes close to a peg. Once the first
 * bubble in the list falls past the board, its column picks a value from scoreValues that is added
 * to score, and the bubble is removed. Callers only add Bubble items to bubbles, and the loop
 * never ends because running is always true.
 */
package app.launch

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.math.sqrt
import kotlin.random.Random

class BubbleField(val scope: kotlinx.coroutines.CoroutineScope) {
    val width = 450f
    val height = 600f
    /**
     * 450 / 8 - 1 gives 55.25, which is used both as peg spacing and as the width of one scoring
     * column.
     */
    var cellSize = (width / 8) - 1

    // Define grid steg mellan hexagoner
    private val yStep = (height / 8) - 1

    // Generera positioner
    val positions: List<Pair<Float, Float>> = buildList {
        // Row col holds col pegs, so row 0 is empty and there are 28 pegs in all; each row is
        // indented by half of what col * cellSize leaves, e.g. col 2 starts at (450 - 110.5) / 2 =
        // 169.75, y = 2 * 74 = 148.
        for (col in 0 until 8) {
            val centeredIndent = (width - col * cellSize) / 2
            for (row in 0 until col) {
                val x = centeredIndent + row * cellSize
                val y = col * yStep
                add(x to y)
            }
        }
    }

    val bubbleRadius = 35f  // Justera beroende på hexagonstorlek
    val running = true
    val score = mutableStateOf(1000)
    val scoreValues = listOf(100, 26, 4, 0, 4, 26, 100, 150)
    // En dynamisk lista som kan växa med Compose
    val bubbles = SnapshotStateList<Bubble>()

    init {
        scope.launch {


            while (running) {
                delay(50)
                // Flytta alla bubblor nedåt
                for (bubble in bubbles) {
                    bubble.yState.value = bubble.y() + 10f // Hastighet (justerbar)

                    // Kontrollera kollision med bollar - enklare kollisionslogik för hexagonalt grid
                    var hasHitBubble = false
                    for ((px, py) in positions) {
                        val dx = bubble.x() - px
                        val dy = bubble.y() - py
                        val distance = sqrt(dx * dx + dy * dy)

                        // A hit needs the bubble centre within 17.5 units (half of bubbleRadius)
                        // of a peg; the first peg hit ends the search.
                        if (dy < bubbleRadius && distance < bubbleRadius / 2) {
                            hasHitBubble = true
                            break
                        }
                    }

                    // slumpmässig riktning på studsen
                    if (hasHitBubble) {
                        // The bounce shifts x by 27.625 either way, so a bubble may drift off the
                        // board sideways.
                        val randomDirection = Random.Default.nextBoolean()
                        if (randomDirection) {
                            bubble.xState.value = bubble.x() + cellSize / 2
                        } else {
                            bubble.xState.value = bubble.x() - cellSize / 2
                        }

                    }

                }

                // Ta bort bubblor som faller utanför skärmen
                val toRemove = bubbles.firstOrNull()
                // Only the head of the list is checked, so at most one bubble is removed and
                // scored per tick, and only once it reaches y 630.
                if (toRemove != null && toRemove.y() >= height + 30f) {

                    // x / cellSize clamped to 0..7, e.g. x 200 gives 3.62, so column 3: it adds 0
                    // and then halves score.
                    val index = (toRemove.x() / cellSize).toInt().coerceIn(0, scoreValues.lastIndex)
                    //bubblor lägger till score
                    score.value += scoreValues[index]
                    if (index == 3){
                        score.value /= 2
                    }
                    bubbles.remove(toRemove)
                }

            }
        }
    }
}
