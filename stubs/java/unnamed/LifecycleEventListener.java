/*
 * Stand-in for LifecycleEventObserver under the name that some callers use (see EventObserver).
 */
package unnamed;

public interface LifecycleEventListener extends EventObserver {
}
