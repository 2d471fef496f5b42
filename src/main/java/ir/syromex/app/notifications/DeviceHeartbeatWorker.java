/*
 * Periodic background work (scheduled by PushManager as "syromex-device-heartbeat") that keeps
 * the server's record of this device current: while push is enabled and a push token is stored,
 * the token is registered again, which refreshes the device entry on the server (and re-creates
 * it when the server dropped it).
 */
package ir.syromex.app.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.PushManager;
import unnamed.SecurePreferences;

public final class DeviceHeartbeatWorker {
    public final Context context;
    public final WorkerParameters workerParams;

    public DeviceHeartbeatWorker(Context context, WorkerParameters workerParams) {
        this.context = context.getApplicationContext();
        this.workerParams = workerParams;
    }

    /**
     * Runs one heartbeat; returns TRUE when a registration was sent and FALSE when there was
     * nothing to refresh (push off, unregistered, or no token yet).
     */
    public final Object doWork(Object continuation) {
        if (PushManager.unregistered) {
            return Boolean.FALSE;
        }
        String token = SecurePreferences.getDecryptedString(new SecurePreferences(this.context, "syromex_push"), "fcm_token");
        if (token == null || token.length() == 0) {
            return Boolean.FALSE;
        }
        // A stored server device id means the server already has this token; dropping it makes
        // registerToken post the token again so the server entry is refreshed.
        new SecurePreferences(this.context, "syromex_push").removeValue("server_device_id");
        PushManager.INSTANCE.registerToken(this.context, token);
        return Boolean.TRUE;
    }
}
