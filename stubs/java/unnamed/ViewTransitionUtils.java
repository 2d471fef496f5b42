/*
 * Plain stand-in: replaces androidx.transition ViewUtils setTransitionVisibility (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class ViewTransitionUtils {
    public static Object navigator;

    public static void setTransitionVisibility(View p0, int p1) {
    }
}
