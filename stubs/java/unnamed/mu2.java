/*
 * Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 30+ under its
 * obfuscated name: the keyboard is shown and hidden through the window's insets controller.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public class mu2 extends ku2 {
    public mu2(Window window, l51 keyboard) {
        super(window, keyboard);
    }

    @Override
    public void M() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.M();
            return;
        }
        controller.show(WindowInsets.Type.ime());
    }

    @Override
    public void x() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            super.x();
            return;
        }
        controller.hide(WindowInsets.Type.ime());
    }
}
