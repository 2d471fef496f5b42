package unnamed;

import android.view.View;

/** A row of the customer dashboard's summary card (kind 2): opens the row's route. */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomerDashboard dashboard;
    public final DashboardItem item;

    public MultiClickListener(int kind, CustomerDashboard dashboard, DashboardItem item) {
        this.kind = kind;
        this.dashboard = dashboard;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dashboard.navigator.open(item.route);
    }
}
