/*
 * Runs once MainActivity has shown a route it restored after a restart (kind 0, the one kind
 * callers build): the route saved as waiting for the login is dropped when it is the restored
 * route itself, since that screen is now open.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class RouteCallback implements ActionSupplier {
    public final MainActivity activity;
    public final AppRoute route;
    public final int kind;

    public RouteCallback(MainActivity activity, AppRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppRoute waiting = (AppRoute) activity.pendingAfterLoginDelegate.getValue(MainActivity.delegatedProperties[3], activity);
        if (waiting != null && waiting.equals(route)) {
            activity.setPendingAfterLogin(null);
        }
        return Unit.INSTANCE;
    }
}
