/*
 * Registers a broadcast receiver that only senders holding permission can reach; on Android 13
 * and later it is registered as exported, since the broadcasts come from another app.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public final class Receivers {
    private Receivers() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, permission, null);
        }
    }
}
