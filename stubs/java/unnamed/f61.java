/*
 * Stand-in for androidx.lifecycle's Lifecycle under its shipped short names: d is the current
 * state, a(observer) adds an observer and f(observer) removes it. ObserverRegistry is the
 * implementation.
 */
package unnamed;

public abstract class f61 {
    public Object d;
    /** Holds this lifecycle's coroutine scope once created (see AdMakerHelpers.lifecycleScopeOf). */
    public final kotlin.Lazy<java.util.concurrent.atomic.AtomicReference<Object>> scopeRef =
            kotlin.LazyKt.lazyOf(new java.util.concurrent.atomic.AtomicReference<>());

    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public void a(Object observer) {
        addObserver(observer);
    }

    public Object f(Object observer) {
        removeObserver(observer);
        return null;
    }
}
