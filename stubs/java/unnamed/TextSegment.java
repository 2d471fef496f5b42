/*
 * Replaces Kotlin's MatchGroup (kotlin.text.MatchGroup): a matched group's text and its range;
 * equal when both are equal.
 */
package unnamed;

public final class TextSegment {
    public final String value;
    public final Span range;

    public TextSegment(String value, Span range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSegment && value.equals(((TextSegment) other).value) && range.equals(((TextSegment) other).range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
