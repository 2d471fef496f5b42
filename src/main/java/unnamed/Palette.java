/*
 * Colors of the city picker and ticket dialogs, from the app's palette.
 */
package unnamed;

public final class Palette {
    public static final int background = ResourceIds.surfaceColorInt;
    public static final int textColor = ResourceIds.textPrimary;
    // The role colors the ad-maker, account and request screens read, from Colors.
    public static final int textPrimary = Colors.textPrimary, textSecondary = Colors.textSecondary;
    public static final int primary = Colors.primary, primaryLight = Colors.accentSoft, accentSurface = Colors.accentSoft;
    public static final int success = Colors.success, danger = Colors.danger, error = Colors.danger, pending = Colors.warning;
    public static final int warningText = Colors.warning, warningBackground = 0xFFFFF3E0;
    public static final int successBackground = 0xFFE3F4EC, dangerBackground = 0xFFFDECEA;
    public static final int cardBackground = Colors.surface, skeleton = Colors.placeholder, trackOff = Colors.divider;

    /** The surface color packed as a Compose color (ARGB in the upper 32 bits), for drawn backgrounds. */
    public static final long FILL_COLOR = (long) Colors.surface << 32;

    private Palette() {
    }
}
