/*
 * Told by the launcher's splash when its first frame is drawn (kind 4): records the splash start
 * uptime (handed on so the next screen keeps the splash up long enough) and starts the app's
 * start-up work in the background while the animation plays.
 */
package unnamed;

import ir.syromex.app.SafeLauncherActivity;

public final class SplashCallback implements Callback {
    public final int kind;
    public final SafeLauncherActivity activity;

    public SplashCallback(int kind, SafeLauncherActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object startUptime) {
        SafeLauncherActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        long given = startUptime instanceof Number ? ((Number) startUptime).longValue() : 0L;
        // A splash started "from its first frame" reports 0: that frame is being drawn now.
        activity.splashStartUptime = given > 0L ? given : android.os.SystemClock.uptimeMillis();
        AppContainer container = CeremonyHelper.getAppContainer();
        kw.p(container.scope, null, null, new StartupJob(container, null, 0), 3);
        return UnitValue.INSTANCE;
    }

    public final Object onResult(Object startUptime) {
        return invoke(startUptime);
    }
}
