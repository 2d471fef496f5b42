/*
 * Switches edge-to-edge drawing. Enabling changes two window flags and sets system UI flag 16.
 * Disabling only unsets flag 16 and leaves the window flags as they were.
 */
package unnamed;

import android.view.Window;

public class EdgeToEdgeWindowController extends WindowAppearanceController {
    @Override
    public final void setEdgeToEdge(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
        }
        unsetSystemUiFlag(16);
    }

    public EdgeToEdgeWindowController(Window window, PayloadAdapter payloadAdapter) {
        super(window, payloadAdapter);
    }
}
