/*
 * Calls available from API 29: window set-up of the splash (no enforced contrast scrim behind the
 * bars), keeping forced dark mode off the splash view, and handing notification posting to Google
 * Play services as delegate (or taking it back).
 */
package unnamed;

import android.app.NotificationManager;
import android.view.View;
import android.view.Window;

public final class NotificationDelegates {
    private NotificationDelegates() {
    }

    public static void configureWindow(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }

    public static void configureView(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void enableProxy(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableProxy(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
