/*
 * Sets the status bars' appearance flags through WindowInsetsController, changing only the bit
 * under the mask APPEARANCE_LIGHT_STATUS_BARS (light status bars).
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    public static void noop() {
    }

    public static void setStatusBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
