/*
 * Runnable that, when the calling UID matches the app's own UID, records in shared preferences
 * that proxy notification setup has run and then turns the notification delegate on or off through
 * NotificationDelegates. Enabling happens whenever useProxy is true. Disabling happens only when
 * the current delegate is the Google Play services package. The callback holder gets a null result
 * in a finally block on every path, including the early return and any exception.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean useProxy;
    // Completed with a null result once run() has finished, whatever the outcome.
    public final TaskCompletionHolder callback;

    public NotificationDelegateSetup(
            Context context, boolean useProxy, TaskCompletionHolder taskCompletionHolder) {
        this.context = context;
        this.useProxy = useProxy;
        this.callback = taskCompletionHolder;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean useProxy = this.useProxy;
        try {
            // Binder.getCallingUid returns this process's own UID when no binder transaction is in
            // progress, so a direct local run passes this check.
            boolean fromGms = Binder.getCallingUid() == context.getApplicationInfo().uid;
            if (!fromGms) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package "
                        + context.getPackageName());
                return; // finally runs
            }
            SharedPreferences prefs = NotificationSender.getPreferences(context);
            SharedPreferences.Editor edit = prefs.edit();
            // The flag is written before the delegate change, so it stays set even if the
            // NotificationManager calls below throw.
            edit.putBoolean("proxy_notification_initialized", true);
            edit.apply();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NotificationManager.class);
            if (useProxy) {
                NotificationDelegates.enableProxy(notificationManager);
            } else {
                // A delegate set to any other package is left untouched.
                if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationDelegates.disableProxy(notificationManager);
                }
            }
        } finally {
            TaskCompletionHolder tcs = callback;
            tcs.trySetResult(null);
        }
    }
}
