/*
 * GEN stand-in for LifecycleObserver
 */
package unnamed;

public interface LifecycleObserver {

    void onStateChanged(LifecycleOwner p0, LifecycleEvent p1);
}
