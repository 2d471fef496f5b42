/*
 * Replaces the two lambdas that SettingsStore hands to its datastore delegate. Kind 0 is the
 * corruption handler's producer: a store whose file cannot be read starts again from empty
 * preferences. Kind 1 produces the store's migrations from the application context: there are
 * none, as with datastore's default.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

public final class StoreCallback implements Callback {
    public final SettingsStore owner;
    public final int kind;

    public StoreCallback(SettingsStore owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            return new SettingsSnapshot(new LinkedHashMap());
        }
        return Collections.emptyList();
    }
}
