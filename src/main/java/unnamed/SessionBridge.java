/*
 * Adapts a ConnectionHolder to BaseBridge. It resolves string keys through the holder's delegate
 * and closes a RowCursor value when the base class passes it as an old value to release.
 */
package unnamed;

public final class SessionBridge extends BaseBridge {

    public final ConnectionHolder store;

    public SessionBridge(ConnectionHolder store) {
        super(25);
        this.store = store;
    }

    @Override
    public final Object lookup(Object key) {
        return store.delegate.resolve((String) key);
    }

    @Override
    public final void closeResource(Object key, Object oldValue, Object newValue) {
        try {
            // Only oldValue is closed; key and newValue are not used. A failure from close
            // propagates unchanged.
            AutoCloseable closeable = (RowCursor) oldValue;
            closeable.close();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
