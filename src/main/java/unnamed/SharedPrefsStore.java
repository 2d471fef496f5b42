/*
 * PreferenceStore over one SharedPreferences file: the draft store a form session opens under
 * a name (for example "banner_cart_42" or "digital_v1_new"). setTimestamp records when the
 * draft was last written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStore implements PreferenceStore {
    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context, String name) {
        this.prefs = context.getApplicationContext().getSharedPreferences(name, 0);
    }

    @Override
    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    @Override
    public final int getInt(String key, int defaultValue) {
        return this.prefs.getInt(key, defaultValue);
    }

    @Override
    public final long getLong(String key) {
        return this.prefs.getLong(key, 0L);
    }

    @Override
    public final String getString(String key) {
        return this.prefs.getString(key, "");
    }

    @Override
    public final void putInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    @Override
    public final void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.prefs.edit().putLong("timestamp", timestamp).apply();
    }
}
