/*
 * Stand-in for the shipped build's merged lifecycle observer lambdas; kind 2 is the saved
 * state registry's restarter: restoring is allowed from ON_START and stopped at ON_STOP; kind 4
 * attaches the saved-state handles provider: at ON_CREATE it stops observing and restores it.
 */
package unnamed;

public class LifecycleObserverImpl implements EventObserver {
    public final int kind;
    public final SavedStateRegistryCore registry;
    public final y22 handlesProvider;

    public LifecycleObserverImpl(int kind, SavedStateRegistryCore registry) {
        this.kind = kind;
        this.registry = registry;
        this.handlesProvider = null;
    }

    public LifecycleObserverImpl(int kind, y22 handlesProvider) {
        this.kind = kind;
        this.registry = null;
        this.handlesProvider = handlesProvider;
    }

    @Override
    public void onStateChanged(LifecycleHost owner, LifecycleEvent event) {
        if (kind == 4) {
            if (event == LifecycleEvent.ON_CREATE) {
                if (owner != null && owner.getLifecycle() != null) {
                    owner.getLifecycle().removeObserver(this);
                }
                handlesProvider.b();
            }
            return;
        }
        if (event == LifecycleEvent.ON_START) {
            registry.allowRestore = true;
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.allowRestore = false;
        }
    }
}
