/*
 * Closes MainActivity's overlay (menu, sheet or dialog) if one shows; true when one was shown.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class OverlayHelper {
    private OverlayHelper() {
    }

    public static boolean dismissOverlay(MainActivity activity, boolean closeWhenMenuOnly, NoArgFunction runAfter) {
        return AppHelpers2.dismissOverlay(activity, closeWhenMenuOnly, runAfter);
    }
}
