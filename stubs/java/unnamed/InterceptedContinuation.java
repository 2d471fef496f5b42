/*
 * Replaces the renamed view of kotlinx DispatchedContinuation used when a frame releases its
 * intercepted continuation: prepareRelease waits out a reusable claim and pendingContinuation is
 * the reusable cancellable continuation, if any, to detach.
 */
package unnamed;

public interface InterceptedContinuation extends SnapshotSource {
    void prepareRelease();

    PendingContinuation pendingContinuation();
}
