/*
 * Replaces Kotlin runtime helpers under the name the callers use (conflated: mostly kotlin ranges/math (until, coerceIn, roundToInt)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MathUtils {
    public MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static boolean isBlankChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static IntSpan until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntSpan(1, 0, 1) : new IntSpan(from, to - 1, 1);
    }
}
