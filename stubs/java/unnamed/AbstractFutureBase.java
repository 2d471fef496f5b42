/*
 * Replaces the renamed androidx.concurrent-futures AbstractResolvableFuture as a base: value is the
 * state (null while pending; a CancellationFlag when cancelled; a Failure when failed; else the
 * result). cancelFuture runs after a cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A one-shot future where the first set, setException or cancel wins and wakes blocked get
 * callers; unlike androidx's AbstractResolvableFuture it has no addListener.
 */
public abstract class AbstractFutureBase implements Future {
    private static final Object NULL = new Object();
    public volatile Object value;

    public void cancelFuture() {
    }

    private boolean complete(Object state) {
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            notifyAll();
        }
        return true;
    }

    public final boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public final boolean setException(Throwable t) {
        return complete(new Failure(t));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (!complete(new CancellationFlag(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")))) {
            return false;
        }
        cancelFuture();
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof CancellationFlag;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    private Object report(Object state) throws ExecutionException {
        if (state instanceof CancellationFlag) {
            throw ((CancellationFlag) state).cause;
        }
        if (state instanceof Failure) {
            throw new ExecutionException(((Failure) state).exception);
        }
        return state == NULL ? null : state;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Unlike the library, get does not check the thread's interrupt flag when the value is
        // already set.
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(value);
    }
}
