/*
 * Replaces the renamed kotlinx BlockingEventLoop: the event loop of a thread blocked in
 * runBlocking, woken when a task is queued.
 */
package unnamed;

public final class BlockingThreadLoop extends ThreadEventLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }
}
