/*
 * GEN stand-in for LifecycleObserverImpl
 */
package unnamed;

public class LifecycleObserverImpl {

    public LifecycleObserverImpl(int p0, SavedStateRegistryCore p1) {
    }

    protected LifecycleObserverImpl() {
    }
}
