/*
 * Replaces the renamed kotlinx CancellableContinuationImpl under short member names: x is
 * initCancellability, z invokeOnCancellation, v getResult (see CancellableContinuation).
 */
package unnamed;

public final class ts extends CancellableContinuation {
    public ts(int resumeMode, SnapshotSource delegate) {
        super(resumeMode, delegate);
    }

    public void x() {
        initCancellability();
    }

    public void z(Object handler) {
        invokeOnCancellation(handler);
    }

    public Object v() {
        return getResult();
    }
}
