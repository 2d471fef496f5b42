/*
 * Replaces Compose's ParagraphStyle default line height: TextUnit.Unspecified (no unit, NaN).
 */
package unnamed;

public final class yn1 {
    public static final long a = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private yn1() {
    }
}
