/*
 * Answers to MainActivity's account requests (kind 6: sign out of every device): on success the
 * session and its preferences on this device are cleared and the app starts over at login; an
 * error is shown.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class MainActionCallback implements Callback {
    public final MainActivity activity;
    public final int kind;

    public MainActionCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind != 6) {
            throw new IllegalStateException("MainActionCallback kind " + kind);
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        if (result instanceof ApiError) {
            AppUiHelpers.showToast(activity, ((ApiError) result).message);
            return kotlin.Unit.INSTANCE;
        }
        CeremonyHelper.getSessionStore().clearAll();
        ActivityHelper.clearSessionAndPreferences(activity);
        ActivityHelper.launchOnboarding(activity);
        return kotlin.Unit.INSTANCE;
    }
}
