/*
 * Entry points of the create-ad flow from MainActivity: the create-ad sheet for a source, and the
 * ad maker itself (see AdMakerNavigation).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class AdDialogHelpers {
    private AdDialogHelpers() {
    }

    public static void showCreateAdDialog(MainActivity activity, String source) {
        SyromexUtilKt.showCreateAdDialog(activity, source);
    }

    public static void openAdMaker$default(MainActivity activity, String adType, String sourceAdId, int mask) {
        AdMakerNavigation.openAdMaker(activity, adType, sourceAdId == null ? "" : sourceAdId, mask);
    }
}
