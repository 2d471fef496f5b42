/*
 * Broadcast receiver that, on its first delivery, calls initialize on every registered AppInstance
 * while holding the shared lock, then unregisters itself so it reacts only once per registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference pendingInstance = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context) {
        // The context the receiver was registered with, kept so onReceive can unregister through
        // the same context.
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppInstance.LOCK) {
            for (AppInstance app : (Iterable<AppInstance>) (ValuesCollection) AppInstance.INSTANCES.values()) {
                app.initialize();
            }
        }
        // Unregistering after the loop means a later broadcast no longer reaches this receiver.
        this.context.unregisterReceiver(this);
    }
}
