/*
 * Reads the inputs of the ad maker step on screen into the draft, reporting (not throwing) a
 * failure; see AdMakerState.collectStepOrLog.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public class AdMakerUtils {
    AdMakerUtils() {
    }

    public static void collectStepOrLog(AdMakerActivity activity) {
        AdMakerState.collectStepOrLog(activity);
    }
}
