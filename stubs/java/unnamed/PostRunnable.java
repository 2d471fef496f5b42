/*
 * Replaces the renamed Runnable that the main-thread dispatcher posts to resume a delayed
 * continuation; it is removed from the Handler when the continuation is cancelled.
 */
package unnamed;

public final class PostRunnable implements Runnable {
    public final CancellableContinuation continuation;

    public PostRunnable(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resume(kotlin.Unit.INSTANCE);
    }
}
