/*
 * GEN stand-in for SoftKeyboardController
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
