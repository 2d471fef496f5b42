/*
 * Stand-in for WindowInsetsCompat.TypeImpl30 under its shipped short name: a(typeMask) is
 * the platform type mask.
 */
package unnamed;

public class iu2 {
    public static int a(int typeMask) {
        return InsetsType.toPlatformType(typeMask);
    }
}
