/*
 * Replaces Kotlin's IntRange under the name the Kotlin callers use for a day range (see IntRange);
 * the until() ranges here are each one.
 */
package unnamed;

public class IntSpanBase extends IntRange {
    public IntSpanBase(int first, int last, int step) {
        super(first, last, step);
    }

    public IntSpanBase(int first, int last) {
        super(first, last, 1);
    }
}
