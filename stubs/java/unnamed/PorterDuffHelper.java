/*
 * Plain stand-in: replaces AppCompat tint-mode int to PorterDuff.Mode parser (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.PorterDuff;

public class PorterDuffHelper {

    public static PorterDuff.Mode toMode(int p0, Object p1) {
        return null;
    }
}
