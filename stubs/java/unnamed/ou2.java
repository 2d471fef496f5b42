/*
 * Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 35+ under its
 * obfuscated name: as on API 30, through the window's insets controller.
 */
package unnamed;

import android.view.Window;

public class ou2 extends mu2 {
    public ou2(Window window, l51 keyboard) {
        super(window, keyboard);
    }
}
