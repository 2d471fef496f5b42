/*
 * Sets system bar appearance flags through WindowInsetsController, changing only the bits under
 * the fixed mask 8.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    public static void noop() {
    }

    public static void setNavigationBarsAppearance(WindowInsetsController windowInsetsController, int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }
}
