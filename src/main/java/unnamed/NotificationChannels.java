/*
 * The app's notification channel (API 26+): whether channels exist on this device, the channel
 * with its id and name, and its lights and vibration.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static boolean prepare() {
        return Build.VERSION.SDK_INT >= 26;
    }

    @TargetApi(26)
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    @TargetApi(26)
    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
