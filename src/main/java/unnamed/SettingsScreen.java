/*
 * Draws the notification settings page of MainActivity again (its renderer loads the data anew), as after a result from
 * another screen changed what it shows.
 * The same helpers as AuthScreen, which holds them.
 */
package unnamed;

public final class SettingsScreen extends AuthScreen {
    private SettingsScreen() {
    }
}
