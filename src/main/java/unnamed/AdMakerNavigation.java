/*
 * Starts the ad maker for an ad type ("print" or "digital"), optionally from a source ad
 * (SyromexUtilKt.openAdMaker); the result comes back through MainActivity's ad maker launcher.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class AdMakerNavigation {
    private AdMakerNavigation() {
    }

    public static void openAdMaker(MainActivity activity, String adType, String sourceAdId, int mask) {
        SyromexUtilKt.openAdMaker(activity, adType, sourceAdId == null ? "" : sourceAdId, mask);
    }
}
