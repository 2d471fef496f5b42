/*
 * Replaces androidx.core's SoftwareKeyboardControllerCompat implementation for Android 11 and
 * later (renamed): its view is set after construction.
 */
package unnamed;

import android.view.View;

public final class ImeControllerApi30 extends ImeController {
    public View view;

    public ImeControllerApi30(View host, int kind) {
        super(host, kind);
    }
}
