/*
 * Runs one of three deferred jobs for a MainActivity, chosen by kind when the task is created.
 * Kind 0 refreshes push settings from the current bootstrap value, and kind 1 prefetches dashboard
 * data. Any other kind may offer the notification permission prompt. Kind 0 and the prompt path
 * first check that the activity is neither finishing nor destroyed, since the task may run after
 * it has gone.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    // Uses the application context so the refresh does not hold the activity; the
                    // bootstrap value is read once, when the task runs.
                    Context applicationContext = mainActivity.getApplicationContext();
                    SyromexApplication syromexApplication = SyromexApplication.instance;
                    PushManager.refreshBootstrap(applicationContext, new Wrapper(CeremonyHelper.getAppContainer().getCache()));
                    return;
                }
                return;
            case 1:
                CommonUtil.prefetchDashboardData(this.activity);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                // The prompt is offered only when all of these hold: API 33 or later, where
                // POST_NOTIFICATIONS is a runtime permission; no startup redirect pending or done;
                // the permission not granted, shown by a non-zero check result; and the stored
                // flag saying it was never offered.
                if (Build.VERSION.SDK_INT >= 33 && !mainActivity2.isFinishing() && !mainActivity2.isDestroyed() && !mainActivity2.startupRedirectPending && !mainActivity2.startupRedirectDone && Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkPermissionCompat(mainActivity2, "android.permission.POST_NOTIFICATIONS") != 0 && !mainActivity2.getSecondaryPreferences().getBoolean("notification_permission_offered", false)) {
                    // The flag is saved before the dialog is shown, so the prompt appears at most
                    // once, even if the user dismisses it or taps the negative button, which has
                    // no listener.
                    mainActivity2.getSecondaryPreferences().edit().putBoolean("notification_permission_offered", true).apply();
                    AlertBuilder alertBuilder = new AlertBuilder(mainActivity2);
                    DialogParams params = (DialogParams) alertBuilder.params;
                    params.title = "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u0622\u0648\u0627\u0646\u06af\u0627\u0631";
                    params.message = "\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639 \u0627\u0632 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0628\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f\u060c \u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0645\u0631\u0627\u0633\u0645\u060c \u0627\u062c\u0627\u0632\u0647\u0654 \u0627\u0631\u0633\u0627\u0644 \u0627\u0639\u0644\u0627\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.";
                    alertBuilder.setPositiveButton("\u0641\u0639\u0627\u0644\u200c\u06a9\u0631\u062f\u0646 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", new DialogClickListener(mainActivity2, 7));
                    alertBuilder.setNegativeButton("\u0628\u0639\u062f\u0627\u064b", null);
                    alertBuilder.show();
                    return;
                }
                return;
        }
    }
}
