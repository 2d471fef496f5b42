/*
 * Stand-in for a renamed Jetpack Compose class (Recomposer.State): the recomposer's states in
 * their order, so that a state can be compared with ShuttingDown.
 */
package unnamed;

public enum ShutdownSignal {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
