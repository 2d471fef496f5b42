/*
 * Replaces datastore's Preferences as an edit returns it: a read-only map of the values.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class SettingsSnapshot {
    public final Map values;

    public SettingsSnapshot(Map values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
