/*
 * Colour constants (ARGB) used by the app's lists, sheets and status texts; they follow the same
 * palette as Colors.
 */
package unnamed;

/**
 * These are aliases of Colors, kept under the names that different screens read; several names
 * resolve to the same value.
 */
public final class AppColors {
    public static final int primary = Colors.accent;
    /**
     * accent is the header gradient's end colour, while primary, ACCENT and lightColor are
     * Colors.accent.
     */
    public static final int accent = Colors.headerGradientEnd;
    public static final int ACCENT = Colors.accent;
    public static final int lightColor = Colors.accent;
    public static final int background = Colors.background;
    public static final int surface = Colors.surface;
    public static final int card = Colors.surface;
    public static final int cardBackground = Colors.surface;
    public static final int sheetBackground = Colors.surface;
    public static final int surfaceVariant = Colors.surfaceMuted;
    public static final int disabledFill = Colors.surfaceMuted;
    public static final int border = Colors.divider;
    public static final int BORDER = Colors.divider;
    public static final int divider = Colors.divider;
    public static final int textPrimary = Colors.textPrimary;
    public static final int titleText = Colors.textPrimary;
    public static final int titleColor = Colors.textPrimary;
    public static final int textSecondary = Colors.textSecondary;
    /**
     * textMuted uses the hint colour, while muted uses the secondary text colour.
     */
    public static final int textMuted = Colors.textHint;
    public static final int muted = Colors.textSecondary;
    /**
     * neutral and infoText both use the caption colour.
     */
    public static final int neutral = Colors.caption;
    public static final int infoText = Colors.caption;
    public static final int error = Colors.danger;
    public static final int failed = Colors.danger;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private AppColors() {
    }
}
