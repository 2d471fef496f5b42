/*
 * A named store of drafts and saved values (profile drafts, ticket replies, saved searches), kept
 * encrypted in the app's private preferences (SecurePreferences). store names the same store for
 * callers that write through it.
 */
package unnamed;

import android.content.Context;

public final class PrefStore {
    public final SecurePreferences prefs;
    public final PrefStore store;

    public PrefStore(Context context, String name) {
        this.prefs = new SecurePreferences(context, name);
        this.store = this;
    }

    /** Stores the value encrypted; null removes the key. */
    public void setValue(String key, String value) {
        prefs.putEncryptedApply(key, value);
    }

    public void putString(String key, String value) {
        prefs.putEncryptedApply(key, value);
    }

    public String getString(String key) {
        return SecurePreferences.getString(prefs, key);
    }

    /** The stored number, or the default when absent or not a number. */
    public int getInt(String key, int defaultValue) {
        String value = SecurePreferences.getString(prefs, key);
        try {
            return value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException notNumber) {
            return defaultValue;
        }
    }

    /** Forgets everything in this store. */
    public void clear() {
        prefs.prefs.edit().clear().apply();
    }
}
