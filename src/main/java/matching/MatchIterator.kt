package matching

class MatchIterator(private val input: MatchSetup) : Iterator<IntRange> {

    /**
     * Clamped so a negative start reads from 0 and a start past the end yields one empty range.
     */
    private var nextStart = input.startIndex.coerceIn(0, input.text.length)
    private var matchEnd = nextStart

    /**
     * `-1` - Not done yet.
     * `0` - No more matches.
     * `1` - Found next match.
     */
    private var state = -1

    private var currentRange: IntRange? = null

    private var steps = 0

    /**
     * Finds the next match and updates [currentRange] and [state].
     */
    private fun findNext() {
        // A negative matchEnd means the final range was already returned.
        if (matchEnd < 0) {
            state = 0
            currentRange = null
            return
        }

        val limit = input.limit
        // Once the step limit is hit, the rest of the text becomes the last range.
        if ((limit > 0 && ++steps >= limit) || matchEnd > input.text.length) {
            currentRange = nextStart..input.text.lastIndex
            matchEnd = -1
            state = 1
            return
        }

        // Find the next match starting from `matchEnd`.
        val match = (input.getNextMatch(input.text, matchEnd))
        if (match == null) {
            // No more matches. Use the range from `nextStart` to the end of the input and stop.
            currentRange = (nextStart..input.text.lastIndex)
            matchEnd = -1
        } else {
            val (index, length) = match
            // Found the next match. Store it in `currentRange` and set the next start index to start the next search
            // from after the current match, while making sure we don't get stuck.
            currentRange = (nextStart until index)
            nextStart = index + length
            // An empty match moves the search one character on so the same spot isn't matched
            // forever.
            matchEnd = nextStart + if (length == 0) 1 else 0
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) findNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) findNext()
        if (state == 0) throw NoSuchElementException()
        val result = currentRange!!
        currentRange = null
        // Resets so the next hasNext searches again.
        state = -1
        return result
    }
}
