/*
 * Tracks cancellable subscriptions so they can all be cancelled together on close. subscribe
 * registers a CancelDelegate under the object's lock, then runs the subscribe block outside the
 * lock and attaches the CancellableCall it returns. After close, new subscriptions come back
 * already cancelled. close takes a copy of the set and clears it under the lock, then cancels each
 * job outside the lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class JobGroup implements AutoCloseable {
    public final LinkedHashSet activeJobs = new LinkedHashSet();
    public boolean closed;

    public final CancelDelegate subscribe(Callback subscribeBlock, Callback onNext) {
        CancelDelegate cancelDelegate = new CancelDelegate();
        synchronized (this) {
            if (closed) {
                cancelDelegate.cancel();
                return cancelDelegate;
            }
            activeJobs.add(cancelDelegate);
        }
        try {
            CancellableCall cancellable = (CancellableCall) subscribeBlock.invoke(
                    new ResultHandler(this, cancelDelegate, onNext, 8));
            cancelDelegate.setDelegate(cancellable);
            return cancelDelegate;
        } catch (Throwable th) {
            synchronized (this) {
                activeJobs.remove(cancelDelegate);
            }
            cancelDelegate.cancel();
            throw th;
        }
    }

    /** The subscribe under the name the paged fetch uses: block starts one page, onNext gets its result. */
    public final CancelDelegate enqueue(Callback block, Callback onNext) {
        return subscribe(block, onNext);
    }

    public final void close() {
        Iterable itemsToCancel;
        synchronized (this) {
            closed = true;
            // The copy lets each cancel call run without holding the lock.
            itemsToCancel = CollectionUtils.copyOf(activeJobs);
            activeJobs.clear();
        }
        Iterator iterator = itemsToCancel.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ((CancelDelegate) element).cancel();
        }
    }
}
