/*
 * Stand-in for WindowInsetsControllerCompat.Impl26: adds light navigation bars through the
 * system UI flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class Api26EdgeToEdgeController extends LegacyEdgeToEdgeController {
    public Api26EdgeToEdgeController(Window window, PayloadAdapter insetsHost) {
        super(window, insetsHost);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (light) {
            window.clearFlags(0x08000000);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
