/*
 * Checks of the ad-maker's restored ceremony fields: a start time is valid when it reads as a
 * time of day.
 */
package unnamed;

import android.content.Context;

public final class RestoreHelper {
    private RestoreHelper() {
    }

    public static boolean isValidTime(Context context, String time) {
        return TextParsing.parseTime(time) != null;
    }

    /** Installs the context's thread-local values (updateThreadContext); the result goes to restoreContext. */
    public static Object updateContext(s50 context, Object countOrElement) {
        return ObfuscatedHelpers.updateThreadContext((CoroutineContext2) context, countOrElement);
    }

    public static void restoreContext(s50 context, Object oldState) {
        ObfuscatedHelpers.restoreThreadContext((CoroutineContext2) context, oldState);
    }
}
