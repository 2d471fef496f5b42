/*
 * Stand-in for androidx.lifecycle's LifecycleOwner: an owner of a lifecycle (ObserverRegistry).
 * Implementers name the getter getLifecycle or getLifecycleRegistry; g() is the shipped build's
 * name for it.
 */
package unnamed;

public interface d61 {
    default ObserverRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    default ObserverRegistry getLifecycleRegistry() {
        return null;
    }

    default f61 currentLifecycle() {
        return g();
    }

    default f61 g() {
        return getLifecycle();
    }
}
