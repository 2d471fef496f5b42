package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

/** A "go to the related section" button: opens the route it was built with. */
public final class RouteClickHandler implements ds0, View.OnClickListener {
    public final MainActivity activity;
    public final AppRoute route;
    public final int kind;

    public RouteClickHandler(MainActivity activity, AppRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        if (route != null) {
            AppUiHelpers.navigateTo(activity, route);
        }
        return UnitValue.INSTANCE;
    }
}
