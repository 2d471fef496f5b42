/*
 * Retry of a payment step that failed before the gateway opened (kind 2: the gateway address was
 * refused, kind 3: no browser could open it): the route is shown again, which starts the step anew.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class RetryAction implements ActionSupplier {
    public final MainActivity activity;
    public final AppRoute route;
    public final int kind;

    public RetryAction(MainActivity activity, AppRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.showScreen(route);
        }
        return kotlin.Unit.INSTANCE;
    }
}
