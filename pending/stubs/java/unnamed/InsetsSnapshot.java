/*
 * GEN stand-in for InsetsSnapshot
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsSnapshot extends WindowInsetsCompat {

    public static InsetsSnapshot fromPlatform(WindowInsets p0, View p1) {
        return null;
    }

    public WindowInsets toPlatform() {
        return null;
    }
}
