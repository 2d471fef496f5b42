/*
 * Replaces Compose text's TextRange.coerceIn (renamed): a packed range (start high, end low 32
 * bits) with both ends kept within 0..max.
 */
package unnamed;

public final class TextSpans {
    private TextSpans() {
    }

    public static long coerce(int max, long range) {
        int start = Math.max(0, Math.min((int) (range >> 32), max));
        int end = Math.max(0, Math.min((int) range, max));
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
