/*
 * Abstract base that counts the users holding the loop and owns a lazily created queue of cf0
 * tasks. Increments and decrements must be paired, processNextTask runs one queued task on the
 * caller's thread, and subclasses supply nextTaskDelay and shutdown.
 */
package unnamed;

/**
 * Dispatcher base with a use count and a queue of tasks run by the event loop.
 */
public abstract class EventLoopBase extends u50 {
    public static final int INITIAL_STATE;
    public static final int DEFAULT_VALUE = 0;
    public long pendingCount = 0L;
    public boolean closed;
    public kj queue;

    static {
        INITIAL_STATE = 0;
    }

    // Unconfined uses are counted in the upper 32 bits.
    public final void decrementUseCount(boolean unconfined) {
        // One unconfined use is 4294967296, which is 1 << 32, so two confined uses and one
        // unconfined use give 4294967298.
        this.pendingCount -= unconfined ? 4294967296L : 1L;
        // Shutdown happens only once a confined increment has set closed and every use has been
        // released.
        if (this.pendingCount <= 0L && this.closed) {
            this.shutdown();
        }
    }

    public final void enqueueTask(cf0 task) {
        kj queue = this.queue;
        if (queue == null) {
            queue = this.queue = new kj();
        }
        queue.addLast(task);
    }

    @Override
    public final u50 W(int ignored) {
        yn2.f(1);
        return this;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.pendingCount += unconfined ? 4294967296L : 1L;
        if (!unconfined) {
            this.closed = true;
        }
    }

    public final boolean processNextTask() {
        kj queue = this.queue;
        if (queue == null) {
            return false;
        } else {
            // An absent or empty queue yields false, so callers can loop until it returns false.
            cf0 task = (cf0) (queue.isEmpty() ? null : queue.removeFirst());
            if (task == null) {
                return false;
            } else {
                task.run();
                return true;
            }
        }
    }

    public abstract long nextTaskDelay();

    public abstract void shutdown();

    /** Unconfined tasks queued while another one runs on this thread (Y queues, b0 runs the next). */
    public java.util.ArrayDeque<Runnable> unconfinedQueue;

    /** The use count under the shipped build's short name (AppUiHelper.kt). */
    public final long getF() {
        return pendingCount;
    }

    public final void Y(Runnable task) {
        java.util.ArrayDeque<Runnable> queue = unconfinedQueue;
        if (queue == null) {
            queue = unconfinedQueue = new java.util.ArrayDeque<>();
        }
        queue.addLast(task);
    }

    public final void Z(boolean unconfined) {
        incrementUseCount(unconfined);
    }

    public final void X(boolean unconfined) {
        decrementUseCount(unconfined);
    }

    /** Runs the next queued unconfined task; false when there is none. */
    public final boolean b0() {
        java.util.ArrayDeque<Runnable> queue = unconfinedQueue;
        Runnable task = queue == null ? null : queue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
