/*
 * GEN stand-in for ObserverRegistry
 */
package unnamed;

public class ObserverRegistry {
    public int state;

    public void addObserver(LifecycleObserverImpl p0) {
    }

    public void dispatch(LifecycleEvent p0) {
    }

    public void handleLifecycleEvent(LifecycleEvent p0) {
    }

    public void removeObserver(LifecycleEventAdapter p0) {
    }
}
