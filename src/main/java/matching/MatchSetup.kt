package matching

/** What MatchIterator splits: [getNextMatch] gives the index and length of the next match from an index, or null. */
class MatchSetup(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
)
