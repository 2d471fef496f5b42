/*
 * Replaces the renamed listener of ListenableFuture.await: when the future is done it resumes the
 * waiting continuation with the value, with the failure's cause, or cancels it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackAdapter implements Runnable {
    public final Future<?> future;
    public final CancellableContinuation continuation;
    public final int kind;

    public FutureCallbackAdapter(Future<?> future, CancellableContinuation continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resume(FutureUtils.getUninterruptibly(future));
        } catch (ExecutionException e) {
            continuation.restore(new Failure(e.getCause() != null ? e.getCause() : e));
        } catch (CancellationException e) {
            continuation.cancel(e);
        }
    }
}
