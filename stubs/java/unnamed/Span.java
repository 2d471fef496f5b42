/*
 * Replaces Kotlin's IntRange as a match group's range (MatchGroup.range): first..last inclusive,
 * also given as start (= first) and end (= last + 1, exclusive), so end - start is its length.
 */
package unnamed;

public class Span extends IntRange {
    public final int start;
    public final int end;

    public Span(int first, int last) {
        super(first, last, 1);
        this.start = first;
        this.end = last + 1;
    }
}
