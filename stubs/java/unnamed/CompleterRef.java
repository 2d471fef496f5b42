/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter.Completer: completes its future
 * (set/complete, setException/fail, setCancelled); tag describes it while it is pending.
 */
package unnamed;

public class CompleterRef {
    public Object tag;
    public ResultFuture future;
    public WorkFuture cancellationFuture = new WorkFuture();

    public final boolean set(Object value) {
        ResultFuture f = future;
        return f != null && f.delegate.set(value);
    }

    public final boolean complete(Object value) {
        return set(value);
    }

    public final boolean setException(Throwable t) {
        ResultFuture f = future;
        return f != null && f.delegate.setException(t);
    }

    public final boolean fail(Throwable t) {
        return setException(t);
    }

    public final boolean setCancelled() {
        ResultFuture f = future;
        return f != null && f.delegate.cancel(true);
    }
}
