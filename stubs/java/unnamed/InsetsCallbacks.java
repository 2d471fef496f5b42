/*
 * Plain stand-in: replaces androidx.core insets animation callback notifier (pre-API 30) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCallbacks {

    public static void notifyAnimation(WindowInsets p0, View p1) {
    }
}
