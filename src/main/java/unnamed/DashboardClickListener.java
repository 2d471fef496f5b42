package unnamed;

import android.view.View;

/** The customer dashboard's header controls: 0 back (ActionDispatcher2 kind 13), 1 charge the wallet, 2 edit the account. */
public final class DashboardClickListener implements View.OnClickListener {
    public final CustomerDashboard dashboard;
    public final int id;

    public DashboardClickListener(CustomerDashboard dashboard, int id) {
        this.dashboard = dashboard;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        DashboardNavigator navigator = dashboard.navigator;
        switch (id) {
            case 0:
                new ActionDispatcher2(13, dashboard).dispatch(view);
                break;
            case 1:
                navigator.chargeWallet();
                break;
            default:
                navigator.editProfile();
                break;
        }
    }
}
