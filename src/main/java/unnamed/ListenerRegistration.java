/*
 * An activity's entry in the app's listener registry. close removes the entry, so the session
 * listeners stop reaching an activity that is gone.
 */
package unnamed;

import java.io.Closeable;

public final class ListenerRegistration implements Closeable {
    public final MigrationContainer registry;
    public final Object key;

    public ListenerRegistration(MigrationContainer registry, Object key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void close() {
        synchronized (registry.listeners) {
            registry.listeners.remove(key);
        }
    }
}
