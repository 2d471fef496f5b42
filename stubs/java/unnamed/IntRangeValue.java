/*
 * Replaces Kotlin's IntRange under the name the callers use for until() results: the ints from
 * first to last with step 1 (every IntRange here is one, see IntRange).
 */
package unnamed;

public class IntRangeValue extends s11 {
    public IntRangeValue(int first, int last, int step) {
        super(first, last, step);
    }

    public IntRangeValue(int first, int last) {
        super(first, last, 1);
    }
}
