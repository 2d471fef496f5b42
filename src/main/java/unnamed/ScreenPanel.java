/*
 * MainActivity's handle on the screen that is showing (getScreen): getController().close()
 * leaves it, closing an open overlay first, else going back to the previous route, else home.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ScreenPanel {
    public final MainActivity activity;

    public ScreenPanel(MainActivity activity) {
        this.activity = activity;
    }

    public ScreenPanel getController() {
        return this;
    }

    public void close() {
        if (!AppUiHelpers.handleBackPress(activity)) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
        }
    }
}
