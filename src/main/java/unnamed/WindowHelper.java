/*
 * Prepares the launcher's window for handing over to the next screen: no window animation, so
 * the splash hands over without a visible jump.
 */
package unnamed;

import android.app.Activity;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void prepareTransition(Activity activity) {
        activity.getWindow().setWindowAnimations(0);
        activity.overridePendingTransition(0, 0);
    }
}
