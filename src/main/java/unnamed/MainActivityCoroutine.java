/*
 * The coroutine MainActivity starts on its lifecycle scope in onCreate (so it ends with the
 * activity). Kind 1, the one kind callers build, starts the signed-in user's prefetch of the
 * navigation, dashboard and notification-settings reads (prefetchDashboardData, which runs once
 * per activity); it finishes without suspending.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class MainActivityCoroutine implements BinaryFunction {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCoroutine(MainActivity activity, Object completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            CommonUtil.prefetchDashboardData(activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
