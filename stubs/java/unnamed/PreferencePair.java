/*
 * Replaces datastore's Preferences.Pair: a preference key with its value.
 */
package unnamed;

public class PreferencePair {
    public final Object key;
    public final Object value;

    public PreferencePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
