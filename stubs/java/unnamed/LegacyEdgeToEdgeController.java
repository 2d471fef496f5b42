/*
 * Stand-in for WindowInsetsControllerCompat.Impl23: status bar appearance through system UI
 * flags; navigation bar appearance cannot be set before API 26.
 */
package unnamed;

import android.view.Window;

public class LegacyEdgeToEdgeController extends EdgeToEdgeWindowController {
    public LegacyEdgeToEdgeController(Window window, PayloadAdapter insetsHost) {
        super(window, insetsHost);
    }
}
