/*
 * R8 merged several small helpers into this class. For the app it posts a local notification for
 * a pushed or local message (a tap opens SafeLauncherActivity with the message's data as extras,
 * which routes a deep_link), clears all of the app's notifications, and opens the shared
 * preferences of the push library. It is also the base of ActivityDelegate (a fragment host
 * callback), and holds a few Compose and coroutine helpers: the one-time flag ComposeHost flips,
 * the snapshot make-current/restore pair, running a derived-state calculation, and a channel
 * factory. Compose's runtime composes nothing in this app, so requireOwner has no owner to return.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ir.syromex.app.R;
import ir.syromex.app.SafeLauncherActivity;

public class NotificationSender {
    /** Flipped from false to true by the first ComposeHost.attachContent call. */
    public static final AtomicBoolean EVENT_MODE = new AtomicBoolean(false);
    /** Each posted notification gets its own id, so a new one never replaces an older one. */
    public static final AtomicInteger nextNotificationId = new AtomicInteger((int) (System.currentTimeMillis() / 1000L & 0xFFFFFL));
    public AppHost viewHost;

    public static void sendNotification(Context context, String title, String body, Map data) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        int id = nextNotificationId.incrementAndGet();
        // SafeLauncherActivity treats a MAIN intent that carries notification_id as a tap on a
        // notification and routes its deep_link extra.
        Intent intent = new Intent(context, SafeLauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notification_id", String.valueOf(id));
        if (data != null) {
            for (Object entry : data.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getKey() != null && e.getValue() != null) {
                    intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, intent, flags);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, context.getString(R.string.notification_channel_id))
                : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(id, builder.build());
    }

    /** Same as sendNotification; the cart flow calls it under this name. */
    public static void send(Context context, String title, String body, Map data) {
        sendNotification(context, title, body, data);
    }

    public static void cancelAll(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** The push library's own preferences file. */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** Makes the given snapshot current on this thread and returns the one it replaced. */
    public static Snapshot makeCurrent(Snapshot snapshot) {
        Snapshot previous = (Snapshot) SnapshotKt.threadSnapshot.get();
        SnapshotKt.threadSnapshot.set(snapshot);
        return previous;
    }

    /** Puts back the snapshot that makeCurrent replaced. */
    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Object applyObserver) {
        SnapshotKt.threadSnapshot.set(previous);
    }

    /** Runs a derived-state calculation; the read observer is not needed outside composition. */
    public static Object runInSnapshot(Object readObserver, ActionSupplier calculation) {
        return calculation.invoke();
    }

    /** Compose has no owner for a layout node here, since nothing is composed. */
    public static Object requireOwner(Object layoutNode) {
        return null;
    }

    /** Channel(capacity, onBufferOverflow) with the default-argument mask, as ChannelFactory. */
    public static ChannelSink create(int capacity, int mask, BufferPolicy policy) {
        return ChannelFactory.createChannel(capacity, mask, policy);
    }

    // Fragment host callback members, overridden by ActivityDelegate.
    public View findViewById(int id) {
        return null;
    }

    public ObserverRegistry getLifecycleRegistry() {
        return null;
    }

    public boolean hasWindowDecor() {
        return false;
    }

    public void onReady() {
    }
}
