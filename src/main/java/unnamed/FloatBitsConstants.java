/*
 * Holds raw float bit patterns. ZERO holds the bits of 0.0f, and the low-half mask stops sign
 * extension from overwriting the high half.
 */
package unnamed;

public abstract class FloatBitsConstants {
    public static final int ZERO;
    // Two 0.5f values packed into the high and low halves of one long.
    public static final long HALF_BITS = (Float.floatToRawIntBits(0.5f) & 4294967295L) | (((long) Float.floatToRawIntBits(0.5f)) << 32);

    static {
        int floatToRawIntBits = Float.floatToRawIntBits(0.0f);
        ZERO = floatToRawIntBits;
    }
}
