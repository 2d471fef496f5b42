/*
 * Replaces the renamed Compose Color helpers (a color packed in a long) under the name the callers
 * use: b is opaque black; b(x, y) compares, g hashes, h prints; c, d, e, f read alpha, blue, green
 * and red of an sRGB-packed color (ARGB in the high 32 bits).
 */
package unnamed;

public final class py {
    public static final long b = 0xFF000000L << 32;

    private py() {
    }

    public static boolean b(long color, long other) {
        return color == other;
    }

    public static int g(long color) {
        return Long.hashCode(color);
    }

    public static String h(long color) {
        return "Color(" + f(color) + ", " + e(color) + ", " + d(color) + ", " + c(color) + ")";
    }

    private static float channel(long color, int shift) {
        return ((color >>> shift) & 0xFF) / 255f;
    }

    public static float c(long color) {
        return channel(color, 56);
    }

    public static float d(long color) {
        return channel(color, 32);
    }

    public static float e(long color) {
        return channel(color, 40);
    }

    public static float f(long color) {
        return channel(color, 48);
    }
}
