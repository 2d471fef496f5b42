/*
 * Stand-in for the shipped build's merged lifecycle observer lambdas; kind 2 is the saved
 * state registry's restarter: restoring is allowed from ON_START and stopped at ON_STOP.
 */
package unnamed;

public class LifecycleObserverImpl implements EventObserver {
    public final int kind;
    public final SavedStateRegistryCore registry;

    public LifecycleObserverImpl(int kind, SavedStateRegistryCore registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.allowRestore = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.allowRestore = false;
        }
    }
}
