/*
 * "Try again" after a main-screen section failed to render (kind 4): the same route is shown
 * again.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class RouteRetryAction implements Supplier, ActionSupplier {
    public final MainActivity activity;
    public final AppRoute route;
    public final int kind;

    public RouteRetryAction(MainActivity activity, AppRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The retry may fire after the activity has begun closing; showing a screen on a finishing
        // or destroyed activity is skipped.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.showScreen(this.route);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * get and execute both delegate to invoke, so every interface runs the same retry.
     */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
