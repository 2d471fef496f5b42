/*
 * Replaces the Lazy that Kotlin's lazy(mode, initializer) returns (SynchronizedLazyImpl,
 * SafePublicationLazyImpl or UnsafeLazyImpl): it hands on to kotlin-stdlib's own lazy, so the
 * initializer runs once (per the mode) and later reads return the same value.
 */
package unnamed;

public class LazyHandle implements Lazy {
    public final kotlin.Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public LazyHandle(kotlin.LazyThreadSafetyMode mode, Object initializer) {
        this.delegate = kotlin.LazyKt.lazy(mode, (kotlin.jvm.functions.Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
