/*
 * Stand-in for WindowInsetsCompat.TypeImpl30: compat type bits to the platform type mask
 * (see InsetsType).
 */
package unnamed;

public class WindowInsetsTypeMapper {
    public static int toPlatformType(int typeMask) {
        return InsetsType.toPlatformType(typeMask);
    }
}
