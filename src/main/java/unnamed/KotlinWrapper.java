/*
 * Closes the main screen's overlay at once, without its closing animation.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class KotlinWrapper {
    private KotlinWrapper() {
    }

    public static boolean dismissOverlayNow(MainActivity activity) {
        return AppHelpers2.dismissOverlayNow(activity);
    }
}
