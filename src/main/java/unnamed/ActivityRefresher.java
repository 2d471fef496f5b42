/*
 * Redraw entry of the ad maker used after a revision or image update, and the reference white
 * (D65, XYZ) that ColorTransform adapts colours against.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class ActivityRefresher {
    public static final float[] REFERENCE_WHITE = {0.95047F, 1.0F, 1.08883F};

    private ActivityRefresher() {
    }

    public static void renderAdMaker(AdMakerActivity activity) {
        AdMakerHelpers2.renderAdMaker(activity);
    }
}
