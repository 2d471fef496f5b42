/*
 * Colours of the onboarding forms: input text and fill, links, accents and icons. The fill is also
 * the colour of the consent sentence and the password checkbox on white (OnboardingStepSupplier),
 * so it is the mid tone that reads both ways (Colors.title).
 */
package unnamed;

public final class UiTokens {
    public static final int textColor = Colors.textPrimary;
    public static final int backgroundColor = Colors.title;
    public static final int linkColor = Colors.accent;
    public static final int accentColor = Colors.accent;
    public static final int iconColor = Colors.accent;

    private UiTokens() {
    }
}
