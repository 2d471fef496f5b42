/*
 * GEN stand-in for WindowInsetsCompat
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompat extends WindowInsetsWrapper {
    public InsetsHolder impl;
    public WindowInsetsImpl mImpl;

    public WindowInsets toPlatform() {
        return null;
    }

    public WindowInsets toWindowInsets() {
        return null;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets p0, Object p1) {
        return null;
    }
}
