/*
 * Stand-in for NotificationManagerCompat.from: the platform notification manager of the app.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {
    public static NotificationManager from(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Removes every notification this app has posted. */
    public static void clearNotifications(Context context) {
        from(context).cancelAll();
    }
}
