/*
 * Replaces Kotlin's IntRange (first, last, step) under the name the callers use: the ints from first to last
 * (see IntRange); iterating gives the same iterator object as every range here.
 */
package unnamed;

public class SteppedIndexRange extends IndexRange {
    public SteppedIndexRange(int first, int last, int step) {
        super(first, last, step);
    }

    public SteppedIndexRange(int first, int last) {
        super(first, last, 1);
    }
}
