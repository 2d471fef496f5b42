/*
 * GEN stand-in for InsetsCallbacks
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCallbacks {

    public static void notifyAnimation(WindowInsets p0, View p1) {
    }
}
