package unnamed;

import android.content.Context;

/**
 * Turns on the app's notifications once the user has allowed them: the push channel is created
 * and, when a push token is held, the device registers for push and the heartbeat is scheduled
 * (PushManager.initialize does these steps).
 */
public final class NotificationSync {
    public static final NotificationSync INSTANCE = new NotificationSync();

    private NotificationSync() {
    }

    public void enable(Context context) {
        PushManager.INSTANCE.initialize(context.getApplicationContext());
    }
}
