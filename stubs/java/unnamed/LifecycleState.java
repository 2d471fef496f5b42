/*
 * Stand-in for androidx.lifecycle's Lifecycle.State, in its order (a later state is "at
 * least" an earlier one). Inactive is the state a detached Compose node owner reports; it is
 * kept here because the shipped build gives it the same type.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
    Inactive;
}
