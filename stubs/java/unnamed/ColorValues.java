/*
 * Replaces Compose's Color helpers the app uses: colours are packed longs, an sRGB colour holding
 * its ARGB int in the upper 32 bits (colour-space id 0 in the low 6 bits); other colour spaces keep
 * a 10-bit alpha in bits 6 to 15. Also carries constants R8 merged into this class.
 */
package unnamed;

public class ColorValues {
    public static int DEFAULT;
    public static int intDefault;
    public static long longDefault;
    /** Color.Black */
    public static final long black = 0xFF000000L << 32;

    /** Color.copy(alpha = alpha): the same colour with the given alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        float a = Math.max(0f, Math.min(1f, alpha));
        if ((color & 0x3FL) == 0L) {
            int argb = (int) (color >>> 32);
            argb = (Math.round(a * 255f) << 24) | (argb & 0x00FFFFFF);
            return ((long) argb & 0xFFFFFFFFL) << 32;
        }
        return (color & ~(0x3FFL << 6)) | ((long) Math.round(a * 1023f) << 6);
    }
}
