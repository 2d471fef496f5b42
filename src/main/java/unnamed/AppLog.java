/*
 * Writes a non-fatal app problem to the log.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void report(String message) {
        Log.w("Syromex", message);
    }
}
