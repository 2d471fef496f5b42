/*
 * Shows a start-up failure of a screen: the error is logged under its step, and the screen shows
 * a short explanation with a retry that restarts the screen.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class StartupErrors {
    private StartupErrors() {
    }

    public static void showStartupError(final Activity activity, Throwable failure, String step) {
        Log.e("Syromex", "start-up failed: " + step, failure);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        DialogHelpers.showMessage(activity,
                "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                new Function0() {
                    @Override
                    public Object invoke() {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            activity.recreate();
                        }
                        return UnitValue.INSTANCE;
                    }
                });
    }
}
