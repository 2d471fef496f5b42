/*
 * GEN stand-in for ViewTransitionUtils
 */
package unnamed;

import android.view.View;

public class ViewTransitionUtils {
    public static Object navigator;

    public static void setTransitionVisibility(View p0, int p1) {
    }
}
