/*
 * Replaces the renamed kotlinx CancellableContinuationImpl (see CancellableContinuation).
 */
package unnamed;

public final class Outcome extends CancellableContinuation implements Awaiter {
    public Outcome(int resumeMode, SnapshotSource delegate) {
        super(resumeMode, delegate);
    }
}
