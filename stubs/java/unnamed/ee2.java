/*
 * Replaces Kotlin's SynchronizedLazyImpl (obfuscated name): a Lazy whose initializer (a
 * Function0) runs once under a lock on first read.
 */
package unnamed;

public final class ee2 implements Lazy {
    public final kotlin.Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public ee2(Object initializer) {
        this.delegate = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) initializer);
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
