/*
 * Replaces a class into which R8 merged Kotlin's range and char helpers (coerceIn, until,
 * digitToInt) used by the app and by Compose, and the sparse map's DELETED marker.
 */
package unnamed;

public class gx2 {
    /** The DELETED marker of the long-keyed sparse map (LongToObjectMap): a slot whose value was removed. */
    public static final Object a = new Object();

    /** Kotlin's Int.coerceIn(minimumValue, maximumValue). */
    public static int k(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    /** Kotlin's Char.digitToInt(): the decimal value of a digit character. */
    public static int n(char c) {
        int digit = Character.digit((int) c, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return digit;
    }

    /** Kotlin's Int.until(to): the range from 'from' up to but not including 'to'. */
    public static s11 D(int from, int to) {
        return to <= Integer.MIN_VALUE ? new u11(1, 0, 1) : new u11(from, to - 1, 1);
    }
}
