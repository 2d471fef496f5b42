/*
 * Stand-in for WindowInsetsControllerCompat.Impl35 (same platform calls as API 30, see
 * Api30EdgeToEdgeController).
 */
package unnamed;

import android.view.Window;

public class Api35EdgeToEdgeController extends Api30EdgeToEdgeController {
    public Api35EdgeToEdgeController(Window window, PayloadAdapter insetsHost) {
        super(window, insetsHost);
    }
}
