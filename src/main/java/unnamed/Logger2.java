/*
 * Shared failure and log helpers: error, fail and lookupStackTrace throw IllegalStateException
 * with the message, reportNull throws NullPointerException, log and warn write a warning to the
 * log.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Syromex";

    private Logger2() {
    }

    /** Compose's removeCurrentGroup (slot table writer, remember tracker): nothing is composed here, so no group exists. */
    public static void removeGroup(GroupWriter writer, RememberTracker tracker) {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWithPrefix(String value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void lookupStackTrace(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
