/*
 * Window adjustments of the splash screen: the system may not add its contrast scrim behind the
 * navigation bar (Android 10 and later), so the splash colour shows through.
 */
package unnamed;

import android.os.Build;
import android.view.Window;

public final class WindowTweaks {
    private WindowTweaks() {
    }

    public static void relaxNavigationContrast(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
