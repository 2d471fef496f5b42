/*
 * A cancel handler that resumes a waiting continuation normally, with Unit, when cancellation is
 * signalled.
 */
package unnamed;

public final class ContinuationCanceller extends CancelHandler {
    public final CancellableContinuation continuation;

    public ContinuationCanceller(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
