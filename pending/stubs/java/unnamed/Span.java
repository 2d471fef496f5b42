/*
 * Replaces Kotlin's IntRange (a match group's range) under the name the callers use: the ints from first to last
 * (see IntRange); iterating gives the same iterator object as every range here.
 */
package unnamed;

public class Span extends IntRange {
    public Span(int first, int last, int step) {
        super(first, last, step);
    }

    public Span(int first, int last) {
        super(first, last, 1);
    }
}
