/*
 * Stand-in for WindowInsetsControllerCompat.Impl30: bar appearance through the platform
 * WindowInsetsController of the window.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30EdgeToEdgeController extends Api26EdgeToEdgeController {
    public Api30EdgeToEdgeController(Window window, PayloadAdapter insetsHost) {
        super(window, insetsHost);
    }

    private void setAppearance(int mask, boolean on) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? mask : 0, mask);
        }
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
