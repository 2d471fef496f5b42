/*
 * Replaces Dagger's DoubleCheck under its shipped short name: a(provider) gives a provider that
 * asks the given one once, on the first get, and hands back that same value from then on.
 */
package unnamed;

public final class xf0 implements ValueProvider {
    private static final Object UNSET = new Object();
    private volatile ValueProvider provider;
    private volatile Object instance = UNSET;

    private xf0(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider a(ValueProvider provider) {
        if (provider instanceof xf0) {
            return provider;
        }
        return new xf0(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
