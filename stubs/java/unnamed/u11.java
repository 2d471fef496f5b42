/*
 * Replaces Kotlin's IntRange (obfuscated name) under the name the callers use: the ints from first to last
 * (see IntRange); iterating gives the same iterator object as every range here.
 */
package unnamed;

public class u11 extends IntRange {
    public u11(int first, int last, int step) {
        super(first, last, step);
    }

    public u11(int first, int last) {
        super(first, last, 1);
    }
}
