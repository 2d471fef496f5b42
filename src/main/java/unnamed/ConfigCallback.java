/*
 * Stores the answers of the start-up bootstrap calls (kind 0 the app config, cached under
 * "config"; kind 1 the server time, from which the offset of the server clock against the device
 * clock is kept under "server_clock_offset_ms"). Failed calls leave the stored values as they were.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class ConfigCallback implements Callback {
    public final Context context;
    public final int kind;

    public ConfigCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (!(result instanceof OkResult)) {
            return UnitValue.INSTANCE;
        }
        Object data = ((OkResult) result).data;
        if (this.kind == 0) {
            PushManager.saveBootstrapValue(this.context, "config", new CallSuccess(data));
            return UnitValue.INSTANCE;
        }
        if (data instanceof JSONObject) {
            long seconds = ((JSONObject) data).optLong("timestamp", 0L);
            if (seconds > 0L) {
                long offset = seconds * 1000L - System.currentTimeMillis();
                this.context.getSharedPreferences("syromex_bootstrap", 0).edit()
                        .putLong("server_clock_offset_ms", offset)
                        .putLong("server_clock_offset_ms_saved_at", System.currentTimeMillis())
                        .apply();
            }
        }
        return UnitValue.INSTANCE;
    }
}
