/*
 * Replaces the renamed androidx.browser custom tabs helper for API 34: lets the launched tab's
 * activity start from the background (pending-intent background start mode "allowed").
 */
package unnamed;

import android.app.ActivityOptions;

public final class CustomTabsHelper {
    private CustomTabsHelper() {
    }

    public static void setBackgroundLaunchAllowed(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
