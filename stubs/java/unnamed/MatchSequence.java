/*
 * Replaces Kotlin's DelimitedRangesSequence under the name the callers use (see MatcherInput).
 */
package unnamed;

public final class MatchSequence extends MatcherInput {
    public MatchSequence(CharSequence input, int startIndex, int limit, BinaryFunction matcher) {
        super(input, startIndex, limit, matcher);
    }
}
