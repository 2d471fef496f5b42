/*
 * Loads one notification for the notifications screen: a loading state, then GET
 * /v1/notifications/<id>, whose notification is parsed and shown (ScreenRenderer kind 7) if the
 * screen is still the one that asked.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.Collections;

public final class NotificationHelpers {
    private NotificationHelpers() {
    }

    public static void loadNotificationDetail(MainActivity activity, String notificationId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0646\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, notificationId, 7);
        activity.getSessionHolder().get("/v1/notifications/" + Uri.encode(notificationId), Collections.emptyMap(), true,
                new ActionDispatcher2(24, renderer));
    }
}
