/*
 * Shared helpers: adding a full-width view with top and bottom margins to a form column,
 * committing the ad maker's focused field before its step is rebuilt, opening the notification
 * list, starting a suspend block on a receiver, and the ring-buffer slot helpers (with the
 * "no value" marker) of the app's event queues.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

public final class SyromexUtils {
    /** Marks an empty slot of a ring buffer. */
    public static final Object noValueSentinel = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private SyromexUtils() {
    }

    public static void addViewWithMargins(Context context, LinearLayout container, View view, int topDp, int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = DisplayUtils.dp(context, topDp);
        params.bottomMargin = DisplayUtils.dp(context, bottomDp);
        container.addView(view, params);
    }

    /**
     * Takes focus away from the field being edited so its text is committed to the form state
     * (and the keyboard goes away) before the step is rebuilt; a failure is logged, not thrown.
     */
    public static void collectStepOrLog(AdMakerActivity activity) {
        try {
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService("input_method");
                if (keyboard != null) {
                    keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        } catch (RuntimeException failure) {
            Log.w("Syromex", "could not collect the ad maker step", failure);
        }
    }

    public static void loadNotificationList(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
    }

    /**
     * Runs a suspend block on receiver with completion as its continuation, returning its result
     * (or the suspension marker when it suspended).
     */
    public static Object invokeSuspending(Object receiver, Object completion, BinaryFunction block) {
        return block.invoke(receiver, completion);
    }

    /** Writes value into the slot of a power-of-two ring buffer that position maps to. */
    public static void putAtRingIndex(Object[] buffer, long position, Object value) {
        buffer[(int) position & (buffer.length - 1)] = value;
    }
}
