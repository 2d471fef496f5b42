/*
 * Stand-in for the type of a Lifecycle.Event as some callers name it (LifecycleEvent, the
 * enum of the events, implements it).
 */
package unnamed;

public interface v51 {
    LifecycleState getTargetState();
}
