/*
 * Process-wide registry of shared services: resolve returns the service registered under a key
 * (created on first use and then reused), cartStore the cache of fetched pages that holds the
 * cart, cleared when an order has been paid so the cart is fetched again.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map factories = new HashMap();
    private final Map services = new HashMap();

    private ServiceLocator() {
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object key, Supplier factory) {
        this.factories.put(key, factory);
        this.services.remove(key);
    }

    public synchronized Object resolve(Object key) {
        if (this.services.containsKey(key)) {
            return this.services.get(key);
        }
        Supplier factory = (Supplier) this.factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("No service registered for " + key);
        }
        Object service = factory.invoke();
        this.services.put(key, service);
        return service;
    }

    public ProcessReadCache cartStore() {
        return (ProcessReadCache) AppComponents.getAppContainer().processReadCache.getValue();
    }
}
