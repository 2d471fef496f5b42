/*
 * Logs a caught error of a screen, tagged with the screen and the place it happened, so it can be
 * told apart in the log without stopping the screen.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logError(Activity activity, String tag, Throwable error) {
        Log.e("Syromex", activity.getClass().getSimpleName() + " [" + tag + "]", error);
    }

    public static void report(Activity activity, String tag, Throwable error) {
        logError(activity, tag, error);
    }
}
