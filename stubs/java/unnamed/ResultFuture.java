/*
 * Replaces the renamed androidx.concurrent CallbackToFutureAdapter SafeFuture: the future handed
 * out for a completer. It keeps only a weak reference to the completer; delegate (also future) is
 * the resolvable future the completer completes and consumers wait on.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class ResultFuture {
    public final WeakReference<Object> reference;
    public final AbstractDescription delegate;
    public final AbstractDescription future;

    public ResultFuture(Object completer) {
        this.reference = new WeakReference<>(completer);
        this.delegate = new FutureTagDescription(this);
        this.future = delegate;
        if (completer instanceof CompleterRef) {
            ((CompleterRef) completer).future = this;
        }
    }

    public ResultFuture() {
        this(null);
    }

    public final boolean set(Object value) {
        return delegate.set(value);
    }

    public final boolean complete(Object value) {
        return delegate.set(value);
    }

    public final boolean setException(Throwable t) {
        return delegate.setException(t);
    }

    public final boolean fail(Throwable t) {
        return delegate.setException(t);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        Object completer = reference.get();
        if (cancelled && completer instanceof CompleterRef) {
            ((CompleterRef) completer).cancellationFuture.set(Boolean.TRUE);
        }
        return cancelled;
    }
}
