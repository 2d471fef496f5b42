/*
 * Coroutine completion object that wakes the thread blocked waiting on it, using LockSupport.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends AbstractUnparker {
    public final EventLoopBase continuation;
    public final Thread waiter;
    public final EventLoopBase eventLoop;

    public ThreadUnparker(CoroutineContext2 context, Thread waiter, EventLoopBase continuation) {
        super(context, true);
        this.waiter = waiter;
        this.continuation = continuation;
        this.eventLoop = continuation;
    }

    @Override
    public final void unparkWaiter(Object state) {
        // When the completing thread is the waiter itself, it is not parked, so the unpark is
        // skipped.
        if (TypefaceCompatBase.equalsNullSafe(Thread.currentThread(), this.waiter)) {
            return;
        }
        LockSupport.unpark(this.waiter);
    }
}
