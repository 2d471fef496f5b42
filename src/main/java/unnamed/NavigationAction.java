/*
 * Runs one of several map panel or navigation actions chosen by actionId, and returns the same
 * result object from every branch.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class NavigationAction implements ActionSupplier {
    public final CeremonyMapPanel navigator;
    public final int actionId;

    public NavigationAction(CeremonyMapPanel navigator, int actionId) {
        this.actionId = actionId;
        this.navigator = navigator;
    }

    @Override
    public final Object get() {
        switch (this.actionId) {
            case 0:
                // Actions 0 and 2 both turn map mode off.
                this.navigator.setMapMode(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.navigator.setMapMode(true);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.navigator.setMapMode(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                CeremonyMapPanel panel = this.navigator;
                // The map view is reset before today's ads are reloaded.
                panel.mapView.reset();
                panel.loadTodayAds();
                return kotlin.Unit.INSTANCE;
            default:
                MainActivity activity = this.navigator.activity;
                // Any id other than 0 to 3 lands here. If the activity does not handle the back
                // press itself, it navigates to the home route and clears the history.
                if (!AppUiHelpers.handleBackPress(activity)) {
                    AppUiHelpers.navigateClearingHistory(
                            activity, new AppRoute(ContentType.HOME, null, null, 6)
                    );
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
