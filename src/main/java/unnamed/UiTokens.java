/*
 * Colours of the onboarding forms: input text and fill, links, accents and icons.
 */
package unnamed;

public final class UiTokens {
    public static final int textColor = Colors.textPrimary;
    public static final int backgroundColor = Colors.inputBackground;
    public static final int linkColor = Colors.accent;
    public static final int accentColor = Colors.accent;
    public static final int iconColor = Colors.accent;

    private UiTokens() {
    }
}
