package unnamed;

import android.app.AlertDialog;
import android.view.View;

import ir.syromex.app.MainActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Small screen-state and message helpers of MainActivity used by the screen renderers: the
 * navigation snapshot check, login-guarded navigation, progress, retry and success messages, and
 * the selected-city preferences.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** True while the screen that started a request (snapshot id and route) is still showing. */
    public static boolean isCurrentScreen(MainActivity activity, long snapshotId, AppRoute route) {
        return AppUiHelpers.isCurrentScreen(activity, snapshotId, route);
    }

    /** The snapshot id (first) and the route showing now (second). */
    public static CityItem currentRoute(MainActivity activity) {
        return AppUiHelpers.captureNavigationSnapshot(activity);
    }

    /** currentRoute taken as a request starts: its result is dropped once the screen changed. */
    public static CityItem beginRequest(MainActivity activity) {
        return AppUiHelpers.captureNavigationSnapshot(activity);
    }

    /** Opens route, through the login screen first when nobody is signed in. */
    public static void requireLogin(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigateRequiringLogin(activity, route);
    }

    /** The login prompt for a signed-out user: the login screen, then back to route. */
    public static void showPrompt(MainActivity activity, AppRoute route) {
        AppUiHelpers.navigateRequiringLogin(activity, route);
    }

    /** A progress indicator with the message in place of the screen's content. */
    public static void showProgress(MainActivity activity, String message) {
        AppUiHelpers.showLoading(activity, message);
    }

    /** The message in place of the screen's content with a retry button that runs retry. */
    public static void showRetry(MainActivity activity, String message, Function0 retry) {
        AppUiHelpers.showErrorDialog(activity, message, retry);
    }

    /** A short confirmation toast. */
    public static void showSuccess(MainActivity activity, String message) {
        AppUiHelpers.showToast(activity, message);
    }

    /**
     * A dialog with the message and one confirm button; the button runs action (a no-argument
     * function, a Runnable or a click listener) when one is given.
     */
    public static void showMessage(MainActivity activity, String message, Object action) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("\u0628\u0627\u0634\u0647", (dialog, which) -> {
                    if (action instanceof Function0) {
                        ((Function0) action).invoke();
                    } else if (action instanceof Runnable) {
                        ((Runnable) action).run();
                    } else if (action instanceof View.OnClickListener) {
                        ((View.OnClickListener) action).onClick(null);
                    }
                })
                .show();
    }

    public static int readIntPref(MainActivity activity, String key) {
        return AppUiHelpers.getIntPref(activity, key);
    }

    public static Set selectedCityIds(MainActivity activity) {
        return AppUiHelpers.getSelectedCityIds(activity);
    }
}
