/*
 * Colours of the gradient call-to-action buttons (ARGB): white text over the brand gradient.
 */
package unnamed;

public final class ButtonColors {
    public static final int text = 0xFFFFFFFF;
    public static final int gradientStart = Colors.headerGradientStart;
    public static final int gradientEnd = Colors.headerGradientEnd;

    private ButtonColors() {
    }
}
