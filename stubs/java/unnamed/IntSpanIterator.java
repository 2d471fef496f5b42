/*
 * Replaces Kotlin's IntProgressionIterator under the name the Kotlin callers cast to; every range
 * here hands out a t11, which is each of these iterator types (see IndexRangeIterator).
 */
package unnamed;

public class IntSpanIterator extends IndexIterator {
    public IntSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
