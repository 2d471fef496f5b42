/*
 * Replaces datastore's DataStoreImpl as its builder sees it: storage, initializers (migrations),
 * corruption handler and scope. Its data (a Store) starts as empty preferences.
 */
package unnamed;

import java.util.List;

public class StoreImpl extends Store {
    public final FileStorage storage;
    public final List initializers;
    public final SettingDefinition corruptionHandler;
    public final Object scope;

    public StoreImpl(FileStorage storage, List initializers, SettingDefinition corruptionHandler, Object scope) {
        this.storage = storage;
        this.initializers = initializers;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        this.value = new SettingsSnapshot(new java.util.LinkedHashMap());
    }
}
