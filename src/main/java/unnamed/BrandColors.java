/*
 * Brand colours of the buttons, sheets and gradients built in code (ARGB), from the app's palette.
 */
package unnamed;

public final class BrandColors {
    public static final int iconTint = Colors.accent;
    public static final int onPrimary = 0xFFFFFFFF;
    public static final int gradientStart = Colors.headerGradientStart;
    public static final int gradientEnd = Colors.headerGradientEnd;
    public static final int sheetBackground = Colors.surface;
    public static final int ripple = Colors.accentRipple;
    public static final int buttonEnabled = Colors.accent;
    public static final int buttonDisabled = Colors.surfaceMuted;

    private BrandColors() {
    }
}
