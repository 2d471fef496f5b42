/*
 * Redraws the ad maker after a step action (delegates to AdMakerHelpers2.renderAdMaker).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class TraceKt {
    private TraceKt() {
    }

    public static void renderAdMaker(AdMakerActivity activity) {
        AdMakerHelpers2.renderAdMaker(activity);
    }
}
