/*
 * Replaces the renamed kotlinx reusable CancellableContinuationImpl as seen on release: detach
 * drops its link to the parent job so the job no longer keeps it.
 */
package unnamed;

public interface PendingContinuation {
    void detach();
}
