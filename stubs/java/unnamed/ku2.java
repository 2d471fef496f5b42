/*
 * Stands in for androidx.core's WindowInsetsControllerCompat implementation (below API 26) under
 * its obfuscated name: M shows and x hides the soft keyboard of a window.
 */
package unnamed;

import android.view.Window;

public class ku2 {
    public final Window window;
    public final l51 keyboard;

    public ku2(Window window, l51 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    /** Shows the IME. */
    public void M() {
        keyboard.show();
    }

    /** Hides the IME. */
    public void x() {
        keyboard.hide();
    }
}
