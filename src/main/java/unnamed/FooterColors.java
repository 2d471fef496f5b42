/*
 * The home footer's text colors: d is the color of its address and contact lines (the secondary
 * text color).
 */
package unnamed;

public final class FooterColors {
    public static final int d = Colors.textSecondary;

    private FooterColors() {
    }
}
