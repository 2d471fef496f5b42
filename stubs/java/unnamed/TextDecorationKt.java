/*
 * Replaces a renamed Jetpack Compose class: TextUnit helpers. A text unit is packed in a long,
 * the unit type (0 unspecified, 1 sp, 2 em) in the high 32 bits and the float value's bits in the low.
 */
package unnamed;

public class TextDecorationKt {
    public static final long UNSPECIFIED = 0x7FC00000L;
    public static float unitValue(long unit) { return Float.intBitsToFloat((int) unit); }
    public static boolean unitEquals(long a, long b) { return a == b; }
    public static int unitHashCode(long unit) { return Long.hashCode(unit); }
    public static String unitToString(long unit) {
        long type = unit & 0xFF00000000L;
        return type == 0x100000000L ? unitValue(unit) + ".sp" : type == 0x200000000L ? unitValue(unit) + ".em" : "Unspecified";
    }
}
