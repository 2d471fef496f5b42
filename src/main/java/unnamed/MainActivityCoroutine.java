/*
 * The coroutine MainActivity starts on its lifecycle scope in onCreate (so it ends with the
 * activity). Kind 1, the one kind callers build, starts the signed-in user's prefetch of the
 * navigation, dashboard and notification-settings reads (prefetchDashboardData, which runs once
 * per activity) and draws each home state the home view model publishes (HomeStateRenderer), collected on
 * the activity's lifecycle scope; it finishes without suspending.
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
            // Each state the home view model publishes is drawn (renderHomeState) while the lifecycle scope lives.
            HomeStateRenderer renderer = new HomeStateRenderer(activity);
            kotlinx.coroutines.BuildersKt.launch(AdMakerHelpers.lifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, c) -> ((PollSource) activity.getHomeState().getValue()).state.getValue().collect((value, next) -> renderer.transform(value, null), c));
        }
        return kotlin.Unit.INSTANCE;
    }
}
