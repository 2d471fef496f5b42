/*
 * Redraws the ad maker after a renewal lookup answered (loading flag or error changed).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ActivityUi {
    private ActivityUi() {
    }

    public static void refresh(AdMakerActivity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            AdMakerHelpers2.renderAdMaker(activity);
        }
    }
}
