/*
 * Lazily splits an input into the ranges between successive matches. Each step asks the matcher
 * function for the next match at or after the current search index, then yields the range from the
 * previous match end up to that match. A state field caches one computed range between hasNext and
 * next. A positive limit caps how many ranges are produced, and the final range always covers the
 * rest of the input.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, ReadOnlyMarker {
    public IntRange2 nextRange;
    public int matchCount;
    public final MatcherInput matcherInput;
    /**
     * -1 means not computed yet, 1 means nextRange is ready, and 0 means finished.
     */
    public int state;
    public int searchStart;
    public int nextSearchIndex;

    public RegexMatchIterator(MatcherInput input) {
        this.matcherInput = input;
        state = -1;
        nextSearchIndex = searchStart = AppHelpers.coerceIn(0, 0, input.input.length());
    }

    public final void computeNextMatch() {
        MatcherInput matcherInput = this.matcherInput;
        CharSequence source = matcherInput.input;
        int nextSearchIndex = this.nextSearchIndex;
        if (nextSearchIndex < 0) {
            state = 0;
            nextRange = null;
            return;
        }
        int limit = matcherInput.limit;
        // Example with limit 2: the first call raises matchCount to 1 and searches, and the second
        // raises it to 2 and returns the remainder as the last range.
        if (limit > 0 && ++matchCount >= limit || nextSearchIndex > source.length()) {
            // Limit reached or input exhausted: the rest of the input is the last range
            Object range = IntRange2.EMPTY;
            nextRange = new IntRange2(searchStart, source.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            CityItem matchResult = (CityItem) matcherInput.matcher.invoke(source, this.nextSearchIndex);
            if (matchResult == null) {
                Object range = IntRange2.EMPTY;
                nextRange = new IntRange2(searchStart, source.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) matchResult.first).intValue();
                int matchLength = ((Number) matchResult.second).intValue();
                // For input a,b with a comma found at index 1 of length 1, this yields the range
                // before index 1 and moves searchStart and nextSearchIndex to 2. The next call
                // finds no match and yields the range 2 to 2.
                nextRange = AppHelpers.untilRange(searchStart, index);
                // Skip ahead by one after an empty match
                this.nextSearchIndex = (searchStart = index + matchLength) + (matchLength == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            computeNextMatch();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            computeNextMatch();
        }
        if (state != 0) {
            IntRange2 result = nextRange;
            nextRange = null;
            state = -1;
            return result;
        }
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
