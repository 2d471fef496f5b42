/*
 * Replaces datastore's SharedPreferencesView as a SharedPreferences migration sees it: the
 * preferences being migrated and the keys to take (null for all).
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public class PreferencesStorage {
    public final SharedPreferences preferences;
    public final Set keyFilter;

    public PreferencesStorage(SharedPreferences preferences, Set keyFilter) {
        this.preferences = preferences;
        this.keyFilter = keyFilter;
    }
}
