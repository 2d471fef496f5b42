/*
 * Opens a screen of the main activity by route name ("city", "notifications", "search", or any
 * other content type's name).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Locale;

public final class Navigator {
    public final MainActivity activity;

    public Navigator(MainActivity activity) {
        this.activity = activity;
    }

    public final void navigate(String route) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        ContentType type = ContentType.valueOf(route.trim().toUpperCase(Locale.ROOT));
        AppUiHelpers.navigateTo(this.activity, new AppRoute(type, null, null, 6));
    }
}
