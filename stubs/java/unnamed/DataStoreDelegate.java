/*
 * Replaces datastore's PreferenceDataStoreSingletonDelegate: the store's name, corruption handler,
 * migrations and scope, and the one store instance, created under lock.
 */
package unnamed;

public class DataStoreDelegate {
    public final String name;
    public final SettingDefinition corruptionHandler;
    public final Callback produceMigrations;
    public final Object scope;
    public final Object lock = new Object();
    public volatile PayloadAdapter instance;

    public DataStoreDelegate(String name, SettingDefinition corruptionHandler, Callback produceMigrations, Object scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
