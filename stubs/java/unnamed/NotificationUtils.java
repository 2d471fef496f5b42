/*
 * GEN stand-in for NotificationUtils
 */
package unnamed;

import android.content.Context;

public class NotificationUtils {

    public static Object from(Context p0) {
        return null;
    }
}
