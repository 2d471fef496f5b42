/*
 * Plain stand-in: replaces androidx.core SoftwareKeyboardControllerCompat impl base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class SoftKeyboardController {

    public SoftKeyboardController(View p0, int p1) {
    }

    protected SoftKeyboardController() {
    }

    public void hide() {
    }

    public void show() {
    }
}
