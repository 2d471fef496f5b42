/*
 * Start-up helpers of the onboarding screen: checkForUpdate asks the server for the app's version
 * policy (at most once per 45 seconds while a check is pending), and the answer decides whether
 * the update or maintenance dialog is shown; getStartupSplashUptime returns the splash start time
 * handed over by the launcher while it is still recent (under 4.5 s ago), else 0.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

import ir.syromex.app.OnboardingActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class StartupUtils {
    public static final int VERSION_CODE = 34;

    private StartupUtils() {
    }

    public static void checkForUpdate(final OnboardingActivity activity) {
        if (activity.getForwarding() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean inFlight = ((Boolean) activity.versionPolicyRequestInFlightDelegate.getValue(OnboardingActivity.propertyRefs[11], activity)).booleanValue();
        long startedAt = ((Number) activity.versionPolicyRequestStartedAtDelegate.getValue(OnboardingActivity.propertyRefs[12], activity)).longValue();
        if (inFlight && System.currentTimeMillis() - startedAt <= 45000L) {
            return;
        }
        activity.versionPolicyRequestInFlightDelegate.setValue(OnboardingActivity.propertyRefs[11], Boolean.TRUE);
        activity.versionPolicyRequestStartedAtDelegate.setValue(OnboardingActivity.propertyRefs[12], Long.valueOf(System.currentTimeMillis()));
        final long requestId = ((AtomicLong) activity.cacheStore.counter).incrementAndGet();
        Map query = new LinkedHashMap();
        query.put("version_code", String.valueOf(VERSION_CODE));
        activity.getSession().client.get("/v1/app/version", query, false, new Callback() {
            @Override
            public Object invoke(Object result) {
                return new OnboardingCityTask(activity, requestId, (ApiResult) result, 2).get();
            }
        });
    }

    public static long getStartupSplashUptime(Intent intent) {
        if (intent == null) {
            return 0L;
        }
        long start = intent.getLongExtra("ir.syromex.app.STARTUP_SPLASH_UPTIME", 0L);
        long elapsed = SystemClock.uptimeMillis() - start;
        return start > 0L && elapsed >= 0L && elapsed < 4500L ? start : 0L;
    }
}
