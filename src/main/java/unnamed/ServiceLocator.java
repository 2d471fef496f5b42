/*
 * The app container as the account and cart code reach it: resolve gives the API client bound to
 * a screen's job group (the key; the client's requests end when the screen closes the group),
 * cartStore the cache of fetched pages that holds the cart, cleared when an order has been paid so
 * the cart is fetched again.
 */
package unnamed;

import ir.syromex.app.data.cache.ProcessReadCache;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Object resolve(Object key) {
        return CeremonyHelper.getAppContainer().create((JobGroup) key);
    }

    public ProcessReadCache cartStore() {
        return (ProcessReadCache) AppComponents.getAppContainer().storage.getValue();
    }
}
