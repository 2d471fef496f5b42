/*
 * GEN stand-in for WindowInsetsCompatHelper
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatHelper {

    public static void setInsets(WindowInsets.Builder p0, Object p1, Object p2) {
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder p0, Object p1, Object p2) {
    }
}
