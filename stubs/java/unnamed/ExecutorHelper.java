/*
 * Replaces the renamed desugaring backport of ExecutorService.close(): shuts the executor down and
 * waits for its tasks, staying interruptible only by shutting down at once (the interrupt is kept).
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHelper {
    private ExecutorHelper() {
    }

    public static void shutdown(ExecutorService executor) {
        ExecutorTools.shutdownAndWait(executor);
    }
}
