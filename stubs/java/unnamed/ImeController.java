/*
 * Replaces androidx.core's SoftwareKeyboardControllerCompat implementation for views (renamed):
 * the keyboard controller of one view. kind is the R8 merge tag of the original class.
 */
package unnamed;

import android.view.View;

public class ImeController {
    public final View host;
    public final int kind;

    public ImeController(View host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
