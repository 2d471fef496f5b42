/*
 * GEN stand-in for PorterDuffHelper
 */
package unnamed;

import android.graphics.PorterDuff;

public class PorterDuffHelper {

    public static PorterDuff.Mode toMode(int p0, Object p1) {
        return null;
    }
}
