/*
 * The side menu was dragged away: it is closed at once (it already left the screen), and a
 * menu-only activity closes with it when asked.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class MenuLaunchers {
    private MenuLaunchers() {
    }

    public static void launch(MainActivity activity, boolean closeWhenMenuOnly) {
        AppHelpers2.hideOverlay(activity, closeWhenMenuOnly);
    }
}
