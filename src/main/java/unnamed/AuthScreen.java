/*
 * Draws the login page of MainActivity again (its renderer loads the data anew), as after a result from
 * another screen changed what it shows.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public class AuthScreen {
    AuthScreen() {
    }

    public static void refresh(MainActivity activity) {
        if (activity.content != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showScreen(activity.getCurrent());
        }
    }
}
