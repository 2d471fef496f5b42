/*
 * Thread factory of the worker pool: numbered background threads, daemon when asked.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads for a worker pool, each named "worker-" plus a per-factory counter that starts at
 * 1 and is safe to bump from several threads at once. Every thread gets the daemon flag given to
 * the constructor and one step below normal priority.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    private final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    }
}
