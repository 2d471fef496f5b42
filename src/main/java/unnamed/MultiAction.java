package unnamed;

import android.view.View;

/**
 * The retry button of the customer dashboard's error state (kind 13): loads the dashboard again
 * through its refresh listener.
 */
public final class MultiAction implements ds0, View.OnClickListener {
    public final int kind;
    public final CustomerDashboard dashboard;

    public MultiAction(int kind, CustomerDashboard dashboard) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        if (dashboard.refreshListener != null) {
            dashboard.refreshListener.onRefresh();
        }
        return UnitValue.INSTANCE;
    }
}
