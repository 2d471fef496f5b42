/*
 * GEN stand-in for EventObserver
 */
package unnamed;

public interface EventObserver {

    void onStateChanged(LifecycleHost p0, LifecycleEvent p1);
}
