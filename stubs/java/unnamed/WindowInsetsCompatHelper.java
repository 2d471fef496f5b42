/*
 * Plain stand-in: replaces WindowInsets.Builder setInsets helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatHelper {

    public static void setInsets(WindowInsets.Builder p0, Object p1, Object p2) {
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder p0, Object p1, Object p2) {
    }
}
