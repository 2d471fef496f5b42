/*
 * Wraps a ScheduledFuture so it can be cancelled through Entry. cancel(false) lets an already
 * running task finish rather than interrupting it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements Entry {
    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void cancel() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
