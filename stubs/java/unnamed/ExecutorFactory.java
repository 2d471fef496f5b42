/*
 * Replaces the renamed kotlinx Executor.asCoroutineDispatcher: a dispatcher that runs tasks on
 * the given executor.
 * The same helpers as ExecutorUtils, which holds them.
 */
package unnamed;

public final class ExecutorFactory extends ExecutorUtils {
    private ExecutorFactory() {
    }
}
