/*
 * Replaces the renamed kotlinx CancellableContinuationImpl of a frame-clock awaiter: prepare is
 * initCancellability (see CancellableContinuation).
 */
package unnamed;

public final class SuspendedCall extends CancellableContinuation {
    public SuspendedCall(int resumeMode, SnapshotSource delegate) {
        super(resumeMode, delegate);
    }

    public Object result() {
        return getResult();
    }

    public void prepare() {
        initCancellability();
    }
}
