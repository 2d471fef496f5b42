/*
 * Preferences ApiClient keeps for idempotent requests: for each scope and request signature it
 * hands out one stable X-Idempotency-Key until that request has completed, so a retried request
 * reuses the key and the server does not apply it twice.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PrefsHolder {
    public final Context context;
    public final int kind;
    public final SharedPreferences prefs;

    public PrefsHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.prefs = context.getSharedPreferences("syromex_idempotency", 0);
    }

    private static String slot(String scope, String signature) {
        return "key:" + scope + ":" + signature;
    }

    /** Returns the pending key for this scope and signature, making and storing a new one if none. */
    public final synchronized String obtainKey(String scope, String signature) {
        String name = slot(scope, signature);
        String key = this.prefs.getString(name, null);
        if (key == null || key.isEmpty()) {
            key = UUID.randomUUID().toString();
            if (!this.prefs.edit().putString(name, key).commit()) {
                throw new IllegalStateException("idempotency key not stored");
            }
        }
        return key;
    }

    /** Drops the key once its request succeeded, so the next request of that kind gets a new one. */
    public final synchronized void markCompleted(String scope, String signature, String key) {
        String name = slot(scope, signature);
        if (key.equals(this.prefs.getString(name, null))) {
            this.prefs.edit().remove(name).apply();
        }
    }
}
