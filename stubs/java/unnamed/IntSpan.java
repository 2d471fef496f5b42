/*
 * Replaces Kotlin's IntRange, as until() returns it under the name the callers use: the ints from first to last
 * (see IntRange); iterating gives the same iterator object as every range here.
 */
package unnamed;

public class IntSpan extends IndexRange {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }

    public IntSpan(int first, int last) {
        super(first, last, 1);
    }
}
