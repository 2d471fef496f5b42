/*
 * Names each UI color by role, each read once from the matching Colors constant when the class is
 * initialized.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int accentColorRes = Colors.accent;
    public static final int primaryColorRes = Colors.primary;
    public static final int surfaceColorRes = Colors.surface;
    public static final int dividerColorRes = Colors.divider;
    // The same two colors under the names the terms and main screens use.
    public static final int surfaceColor = Colors.surface;
    public static final int dividerColor = Colors.divider;
    /**
     * Background has no color of its own; it reuses the primary color value.
     */
    public static final int backgroundColorRes = ResourceIds.primaryColorRes;
    public static final int titleTextRes = Colors.title;
    public static final int subtitleTextRes = Colors.subtitle;
    public static final int bodyTextRes = Colors.body;
    public static final int hintTextRes = Colors.hint;
    public static final int iconRes = Colors.icon;
    // The toolbar colors every screen uses (title in the icon color, bar in the subtitle color).
    public static final int toolbarTitleColorRes = Colors.icon;
    public static final int toolbarColorRes = Colors.subtitle;
    public static final int buttonRes = Colors.button;
    public static final int errorTextRes = Colors.errorText;
    public static final int captionTextRes = Colors.caption;
    public static final int successColorRes = Colors.success;
    public static final int warningColorRes = Colors.warning;
    public static final int dangerColorRes = Colors.danger;
    // The input and button colors under the names the sheet and form helpers read.
    public static final int inputBackground = Colors.inputBackground, inputBorder = Colors.divider;
    public static final int textSecondary = Colors.textSecondary, surface = Colors.surface;
    public static final int accent = Colors.accent, primary = Colors.primary, accentLight = Colors.accentSoft;
    public static final int textPrimary = Colors.textPrimary;
}
