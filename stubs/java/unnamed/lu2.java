/*
 * Stands in for androidx.core's WindowInsetsControllerCompat implementation for API 26-29 under
 * its obfuscated name: the keyboard goes through the InputMethodManager as below 26.
 */
package unnamed;

import android.view.Window;

public class lu2 extends ku2 {
    public lu2(Window window, l51 keyboard) {
        super(window, keyboard);
    }
}
