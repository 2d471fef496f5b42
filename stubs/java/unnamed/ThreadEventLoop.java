/*
 * Replaces the renamed kotlinx EventLoopImplBase: an event loop run by one thread, which takes its
 * queued tasks one at a time (nextTaskDelay runs the next one and says how long to wait for more).
 */
package unnamed;

public abstract class ThreadEventLoop extends EventLoopBase {
    public abstract Thread getThread();

    @Override
    public void dispatch(CoroutineContext2 context, Runnable block) {
        enqueueTask(block instanceof cf0 ? (cf0) block : new cf0(block));
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            java.util.concurrent.locks.LockSupport.unpark(thread);
        }
    }

    @Override
    public long nextTaskDelay() {
        return processNextTask() ? 0L : Long.MAX_VALUE;
    }

    @Override
    public void shutdown() {
        while (processNextTask()) {
            // Runs what is still queued before the loop goes away.
        }
    }
}
