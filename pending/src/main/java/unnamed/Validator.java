/*
 * MainActivity's notifications screen (the list, or one notification when the route names it) and
 * the checks shared by the forms: comparing files, logging a failed form step instead of crashing,
 * and the lateinit check.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import java.io.File;
import java.util.Collections;
import java.util.Objects;

public final class Validator {
    private Validator() {
    }

    // ---- notifications screen ----

    public static void renderList(MainActivity activity) {
        notifications(activity);
    }

    /** The notifications list: GET /v1/notifications, drawn by PageRenderer kind 8 on the same screen. */
    public static void notifications(MainActivity activity) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        PageRenderer renderer = new PageRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, 8);
        activity.getSessionHolder().get("/v1/notifications", Collections.emptyMap(), true, new ActionDispatcher2(23, renderer));
    }

    public static void renderDetail(MainActivity activity, String notificationId) {
        NotificationHelpers.loadNotificationDetail(activity, notificationId);
    }

    // ---- checks ----

    public static boolean areEqual(File first, File second) {
        return Objects.equals(first, second);
    }

    public static void throwNotInitialized(String propertyName) {
        TypefaceCompatBase.throwUninitialized(propertyName);
    }

    /** Keeps the ad maker's current input before the step changes (the ad maker's own step collection). */
    public static void collectStepOrLog(AdMakerActivity activity) {
        FormStepUtils.collectStepOrLog(activity);
    }
}
