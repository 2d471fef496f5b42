/*
 * Replaces the renamed kotlinx Executor.asCoroutineDispatcher: a dispatcher that runs tasks on
 * the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorUtils {
    ExecutorUtils() {
    }

    public static ExecutorHolder wrap(Executor executor) {
        return new ExecutorDispatcher(executor);
    }
}
