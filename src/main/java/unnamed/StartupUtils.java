/*
 * Start-up helpers of the onboarding screen under the name its callers use; their bodies are the first
 * commit's AppUtils ones: checkForUpdate opens a pending deep link, or else asks the server for the app's
 * version policy (at most once per 45 seconds while a check is pending), whose answer decides whether the
 * update or maintenance dialog is shown; getStartupSplashUptime returns the splash start time handed over
 * by the launcher while it is still recent (under 4.5 s ago), else 0.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.OnboardingActivity;

public final class StartupUtils {
    private StartupUtils() {
    }

    public static void checkForUpdate(final OnboardingActivity activity) {
        AppUtils.checkForUpdate(activity);
    }

    public static long getStartupSplashUptime(Intent intent) {
        return AppUtils.getStartupSplashUptime(intent);
    }
}
