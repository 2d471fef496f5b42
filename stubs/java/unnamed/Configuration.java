/*
 * Replaces the renamed androidx.work Configuration: the executors WorkManager runs its workers and
 * its own tasks on, and its logging level.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class Configuration {
    /** Runs the workers. */
    public final Executor executor;
    /** Runs WorkManager's own bookkeeping, one task at a time. */
    public final TaskQueue taskExecutor;
    public final int minimumLoggingLevel;
    public final int maxSchedulerLimit;
    /** The clock the schedulers read; also their lock. */
    public final TaskConfig clock = new TaskConfig();
    /** How many pieces of work the platform schedulers may hold at once. */
    public final int schedulerLimit = 20;

    public Configuration() {
        this(newPool("WM.task-", Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))));
    }

    public Configuration(Executor executor) {
        this.executor = executor;
        this.taskExecutor = new TaskQueue(newPool("WM.bookkeeping-", 1));
        this.minimumLoggingLevel = android.util.Log.INFO;
        this.maxSchedulerLimit = 20;
    }

    static ExecutorService newPool(String prefix, int threads) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        return Executors.newFixedThreadPool(threads, factory);
    }
}
