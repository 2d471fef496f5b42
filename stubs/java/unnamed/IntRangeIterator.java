/*
 * Replaces Kotlin's IntProgressionIterator under the name the callers cast to; every range here
 * hands out a t11, which is each of these iterator types (see IndexRangeIterator).
 */
package unnamed;

public class IntRangeIterator extends IntSpanIterator {
    public IntRangeIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
