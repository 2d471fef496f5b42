/*
 * Replaces Compose's SpanStyle defaults as packed TextUnit / Color longs: the default font size
 * (14.sp), letter spacing (0.sp) and background (Color.Transparent). A TextUnit keeps its unit in
 * bits 32 and up (1 = sp) and the float value's bits in the low 32.
 */
package unnamed;

public final class qa2 {
    public static final long a = (1L << 32) | (Float.floatToRawIntBits(14f) & 0xFFFFFFFFL);
    public static final long b = (1L << 32) | (Float.floatToRawIntBits(0f) & 0xFFFFFFFFL);
    public static final long c = 0L;

    private qa2() {
    }
}
