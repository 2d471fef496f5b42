/*
 * Callback whose kind picks one of three jobs. Kind 0 allocates a snapshot id and builds a
 * SnapshotObserver around the two stored callbacks. Kind 1 removes a waiter from a pending queue
 * under the queue's lock. Other kinds take a failure, record a status on a worker when the failure
 * carries one, and cancel a future.
 */
package unnamed;

import java.util.ArrayList;

public final class CoroutineCallback implements Callback {
    public final int kind;

    public final Object owner;
    public final Object handle;

    public CoroutineCallback(int kind, Object owner, Object handle) {
        this.kind = kind;
        this.owner = owner;
        this.handle = handle;
    }

    private Object removeWaiter(Object value) {
        PendingQueue queue = (PendingQueue) owner;
        Object lock = queue.lock;
        CancellableWaiter waiter = (CancellableWaiter) handle;
        // Removal takes the same lock that guards draining, so a waiter is never removed while the
        // list is being drained.
        synchronized (lock) {
            ((ArrayList) queue.pending).remove(waiter);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0 -> {
                SnapshotIds modified = (SnapshotIds) value;
                long newId;
                synchronized (Snapshots.lock) {
                    // The read and the increment happen together under the global lock, so
                    // concurrent calls always get distinct ids.
                    newId = Snapshots.nextId++;
                }
                return new SnapshotObserver(
                        newId,
                        modified,
                        (Callback) owner,
                        (Callback) handle
                );
            }
            case 1 -> {
                return removeWaiter(value);
            }
            default -> {
                Throwable cause = (Throwable) value;
                if (cause instanceof WorkStoppedException) {
                    BaseWorker worker = (BaseWorker) owner;
                    int status = ((WorkStoppedException) cause).stopReason;
                    // The status is stored only while state still equals -256, so a value recorded
                    // earlier is not overwritten.
                    worker.state.compareAndSet(-256, status);
                }
                ((WorkFuture) handle).cancel(false);
                return UnitResult.INSTANCE;
            }
        }
    }
}
