/*
 * Colors of the onboarding screens, from the app's palette.
 */
package unnamed;

public final class OnboardingColors {
    public static final int BACKGROUND = ResourceIds.surfaceColorInt;
    public static final int BODY_TEXT = Colors.textBody;
    public static final int DIVIDER = ResourceIds.dividerColorInt;
    public static final int LINK_TEXT = ResourceIds.accentColorInt;

    private OnboardingColors() {
    }
}
