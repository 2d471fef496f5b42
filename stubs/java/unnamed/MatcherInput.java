/*
 * Replaces Kotlin's DelimitedRangesSequence (used by split): the input, where to start, how many
 * parts at most (0 for no limit), and the function that finds the next delimiter as (index,
 * length) from a start index. Iterating gives the ranges between delimiters.
 */
package unnamed;

import java.util.Iterator;

public class MatcherInput implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final BinaryFunction matcher;

    public MatcherInput(CharSequence input, int startIndex, int limit, BinaryFunction matcher) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
