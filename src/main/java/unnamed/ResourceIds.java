/*
 * Names each UI color by role, each read once from the matching Colors constant when the class is
 * initialized.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int accentColorInt = Colors.accent;
    public static final int primaryColor = Colors.primary;
    public static final int surfaceColorInt = Colors.surface;
    public static final int dividerColorInt = Colors.divider;
    // The same two colors under the names the terms and main screens use.
    public static final int surfaceColor = Colors.surface;
    public static final int dividerColor = Colors.divider;
    /**
     * Background has no color of its own; it reuses the primary color value.
     */
    public static final int backgroundColor = ResourceIds.primaryColor;
    public static final int titleTextColor = Colors.title;
    public static final int subtitleTextColor = Colors.subtitle;
    public static final int bodyTextColor = Colors.body;
    public static final int hintTextColor = Colors.hint;
    public static final int iconColor = Colors.icon;
    // The toolbar colors every screen uses (title in the icon color, bar in the subtitle color).
    public static final int toolbarTitleColor = Colors.icon;
    public static final int toolbarColor = Colors.subtitle;
    public static final int buttonColor = Colors.button;
    public static final int errorTextStrokeColor = Colors.errorText;
    public static final int captionTextColor = Colors.caption;
    public static final int successColor = Colors.success;
    public static final int warningColorInt = Colors.warning;
    public static final int dangerColor = Colors.danger;
    // The input and button colors under the names the sheet and form helpers read.
    public static final int inputBackground = Colors.inputBackground, inputBorder = Colors.divider;
    public static final int primary = Colors.primary, accentLight = Colors.accentSoft;

    // The same roles under the other names that screens read them by.
    public static final int SECONDARY_TEXT_COLOR = Colors.textSecondary;
    public static final int textSecondary = Colors.textSecondary;
    public static final int textMuted = Colors.textSecondary;
    public static final int PRIMARY_TEXT_COLOR = Colors.textPrimary;
    public static final int textPrimary = Colors.textPrimary;
    public static final int textColor = Colors.textPrimary;
    public static final int TITLE_COLOR = Colors.textPrimary;
    public static final int textTitle = Colors.textPrimary;
    public static final int ACCENT_COLOR = Colors.accent;
    public static final int accent = Colors.accent;
    public static final int accentColor = Colors.accent;
    public static final int accentStrong = Colors.accent;
    public static final int accentContainer = Colors.accentSoft;
    public static final int surface = Colors.surface;
    public static final int CARD_COLOR = Colors.surface;
    public static final int cardBackground = Colors.surface;
    public static final int outline = Colors.divider;
    public static final int OUTLINE_COLOR = Colors.divider;
    public static final int lineColor = Colors.divider;
    public static final int BACKGROUND_COLOR = Colors.background;
    public static final int pageBackground = Colors.background;
    public static final int ERROR_COLOR = Colors.danger;
    public static final int errorColor = Colors.danger;
    public static final int errorTextColor = Colors.danger;
    public static final int errorColorInt = Colors.danger;
    public static final int warningColor = Colors.warning;
    public static final int warning = Colors.warning;
    /** The "saved copy shown" notice: amber text on a pale amber card. */
    public static final int noticeTextColor = Colors.warning, noticeBackgroundColor = 0xFFFFF4E0;
    /** A table's header row. */
    public static final int headerBackground = Colors.accentSoft;
    /** The title of a start-up error screen. */
    public static final int errorTextRestrainedColor = Colors.danger;

    /** Selects the spinner entry with the given id (see SpinnerUtils.selectById). */
    public static void selectById(android.content.Context context, android.widget.Spinner spinner, int id) {
        SpinnerUtils.selectById(context, spinner, id);
    }
}
