/*
 * Colours of the account screen's shell: page background and toolbar.
 */
package unnamed;

public final class AppConstants {
    public static final int backgroundColor = Colors.background;
    public static final int toolbarColor = Colors.surface;
    public static final int toolbarTextColor = Colors.textPrimary;

    private AppConstants() {
    }
}
