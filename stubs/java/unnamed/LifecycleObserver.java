/*
 * Stand-in for LifecycleEventObserver as the back-invoked registrar implements it: told each
 * lifecycle event of an owner.
 */
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
