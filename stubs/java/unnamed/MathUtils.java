/*
 * Replaces Kotlin runtime helpers under the name the callers use (conflated: mostly kotlin ranges/math (until, coerceIn, roundToInt)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MathUtils {
    public MathUtils() {
    }

    /** Compose's Modifier.fillMaxWidth() (stand-in modifier). */
    public static UiModifier fullWidth() {
        return androidx.compose.foundation.layout.a.a;
    }

    /** Compose's modifier chaining (first.then(second)) of a weight and a fill modifier. */
    public static UiModifier mergeBrush(UiModifier first, UiModifier second) {
        return first.then(second);
    }

    /** Compose's Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static PixelRect roundToRect(FloatRect rect) {
        return new PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Compose's Matrix.setFrom(android.graphics.Matrix): the 3x3 view matrix written into values
     * as a 4x4 column-major matrix.
     */
    public static void copyMatrix(float[] values, android.graphics.Matrix matrix) {
        matrix.getValues(values);
        float scaleX = values[0], skewX = values[1], translateX = values[2];
        float skewY = values[3], scaleY = values[4], translateY = values[5];
        float persp0 = values[6], persp1 = values[7], persp2 = values[8];
        values[0] = scaleX; values[1] = skewY; values[2] = 0f; values[3] = persp0;
        values[4] = skewX; values[5] = scaleY; values[6] = 0f; values[7] = persp1;
        values[8] = 0f; values[9] = 0f; values[10] = 1f; values[11] = 0f;
        values[12] = translateX; values[13] = translateY; values[14] = 0f; values[15] = persp2;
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
