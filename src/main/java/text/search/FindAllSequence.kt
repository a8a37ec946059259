/*
 * Lazily splits input into the index ranges between successive matches from getNextMatch, which
 * gets the input and a search index and returns a match start and length, or null. The iterator
 * computes one range ahead in calcNext, caching it in nextItem and nextState, so repeated hasNext
 * calls don't rerun the matcher. A positive limit caps the number of ranges, and the last range
 * always runs to the end of input.
 */
package text.search

import app.util.toIntRangeOrEmpty

class FindAllSequence(
  val input: CharSequence,
  val startIndex: Int,
  val limit: Int,
  val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

  override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue

    var currentStartIndex: Int = startIndex.coerceIn(0, input.length)

    var nextSearchIndex: Int = currentStartIndex

    // null if it needs to be calculated
    var nextItem: IntRange? = null

    var counter = 0

    fun calcNext() {
      if (nextSearchIndex < 0) {
        nextState = 0
        nextItem = null
        return
      }

      // The counter advances only when limit is positive; with limit 2 on a,b,c and a comma
      // matcher, the first range precedes the first comma and the second is 2..4, the rest of
      // input.
      if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
        nextItem = currentStartIndex..input.lastIndex
        nextSearchIndex = -1
      } else {
        val match = getNextMatch(input, nextSearchIndex)
        if (match == null) {
          nextItem = currentStartIndex..input.lastIndex
          nextSearchIndex = -1
        } else {
          val (index, length) = match
          nextItem = currentStartIndex.toIntRangeOrEmpty(index)
          // The next range begins right after the match.
          currentStartIndex = index + length
          // Next search start is moved if the match was empty.
          nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
        }
      }

      nextState = 1
    }

    override fun next(): IntRange {
      if (nextState == -1)
        calcNext()

      if (nextState == 0)
        throw NoSuchElementException()

      // nextState is 1 only after calcNext has assigned nextItem, so the cast succeeds.
      val result = nextItem as IntRange
      // Calc next on the next call to next
      nextItem = null
      nextState = -1
      return result
    }

    override fun hasNext(): Boolean {
      if (nextState == -1)
        calcNext()

      return nextState == 1
    }

  }
}
