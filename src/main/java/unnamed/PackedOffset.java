/*
 * Stores a 2D float offset in one long, with x's raw float bits in the high 32 bits and y's in the
 * low 32 bits. Static methods do arithmetic directly on that packed form, and the wrapper instance
 * only adds equality, hashing and printing over the long.
 */
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(int mask, long packed) {
        // Bit 0 of mask keeps x and bit 1 keeps y, while a cleared component becomes 0.0. So mask
        // 1 on (3, 4) yields (3, 0).
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : 0.0f;
        int xBits = Float.floatToRawIntBits(x);
        int yBits = Float.floatToRawIntBits(y);
        return ((long) xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    public static final boolean areEqual(long first, long second) {
        // Compares bits rather than float values, so 0.0 and -0.0 differ while identical NaN
        // patterns count as equal.
        return first == second;
    }

    public static final float getDistance(long packed) {
        float xf = Float.intBitsToFloat((int) (packed >> 32));
        float yf = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        // Euclidean length of the vector, so (3, 4) gives 5.
        return (float) Math.sqrt(yf * yf + xf * xf);
    }

    public static int hashPacked(long packed) {
        // Folds the high half into the low half with XOR, the same scheme Long.hashCode uses.
        return (int) (packed ^ (packed >>> 32));
    }

    /**
     * Works component by component, so (5, 7) minus (2, 3) is (3, 4), and plus and times follow
     * the same pattern.
     */
    public static final long minus(long a, long b) {
        float dx = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float dy = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        int xBits = Float.floatToRawIntBits(dx);
        int yBits = Float.floatToRawIntBits(dy);
        return ((long) xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    public static final long plus(long a, long b) {
        float sx = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float sy = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        int xBits = Float.floatToRawIntBits(sx);
        int yBits = Float.floatToRawIntBits(sy);
        return ((long) xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    public static final long times(long v, float sc) {
        float m0 = Float.intBitsToFloat((int) (v >> 32)) * sc;
        float m1 = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL)) * sc;
        int xBits = Float.floatToRawIntBits(m0);
        int yBits = Float.floatToRawIntBits(m1);
        return ((long) xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    public static String toStringPacked(long packed) {
        // Values whose masked bits equal the constant print as Offset.Unspecified instead of as
        // coordinates.
        if ((9223372034707292159L & packed) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + AppHelpers.roundToString(Float.intBitsToFloat((int) (packed >> 32))) + ", " + AppHelpers.roundToString(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedOffset) {
            long val = ((PackedOffset) other).packedValue;
            return this.packedValue == val;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashPacked(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringPacked(this.packedValue);
    }

    public static int hash(long packed) {
        return hashPacked(packed);
    }

    public static boolean isEqual(long first, long second) {
        return areEqual(first, second);
    }

    /** Packs x and y into one long: x's raw float bits high, y's low. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
