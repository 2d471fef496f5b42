/*
 * Stand-in for androidx.lifecycle's LifecycleEventObserver: told each lifecycle event of an
 * owner.
 */
package unnamed;

public interface EventObserver {
    void onStateChanged(LifecycleHost owner, LifecycleEvent event);
}
