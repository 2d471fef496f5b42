/*
 * GEN stand-in for LifecycleEventListener
 */
package unnamed;

public interface LifecycleEventListener {

    void onStateChanged(LifecycleHost p0, LifecycleEvent p1);
}
