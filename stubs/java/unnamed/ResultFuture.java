/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter completer with its future: the
 * producer completes it once (complete/set, fail/setException, setCancelled); future is what
 * consumers listen to and wait on.
 */
package unnamed;

public class ResultFuture {
    public final WorkFuture future;

    public ResultFuture() {
        this.future = new WorkFuture();
    }

    public ResultFuture(Object value) {
        this();
        future.set(value);
    }

    public final boolean set(Object value) {
        return future.set(value);
    }

    public final boolean complete(Object value) {
        return future.set(value);
    }

    public final boolean setException(Throwable t) {
        return future.setException(t);
    }

    public final boolean fail(Throwable t) {
        return future.setException(t);
    }

    public final boolean setCancelled() {
        return future.cancel(false);
    }
}
