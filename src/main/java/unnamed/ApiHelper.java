/*
 * Static wrappers around framework calls for notification channels, job constraints and text
 * layout.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.text.StaticLayout;
import android.widget.TextView;

public abstract class ApiHelper {
    public static NotificationChannel createNotificationChannel(String id, String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel(id, name, 4);
    }

    public static void noOp() { }

    // The names the messaging service uses: the API-level check before the channel calls (nothing
    // to do at run time), the channel itself, and its notification light.
    public static void checkChannelSupport() {
        noOp();
    }

    public static NotificationChannel createChannel(String id, String name) {
        return createNotificationChannel(id, name);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean enabled) {
        builder.setRequiresBatteryNotLow(enabled);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void setAutoSizeUniform(TextView textView) {
        // Auto-sizes text from 20 to 24 in steps of 1, where unit 2 is TypedValue.COMPLEX_UNIT_SP.
        textView.setAutoSizeTextTypeUniformWithConfiguration(20, 24, 1, 2);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean enabled) {
        builder.setRequiresStorageNotLow(enabled);
    }
}
