/*
 * Replaces Kotlin's IntProgressionIterator under the name the callers cast to; every range here
 * hands out a t11, which is each of these iterator types (see IndexRangeIterator).
 */
package unnamed;

public class t11 extends IntRangeIterator {
    public t11(int first, int last, int step) {
        super(first, last, step);
    }
}
