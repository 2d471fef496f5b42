/*
 * Replaces the renamed Kotlin AutoCloseable helper for executors (ExecutorService.close of
 * Java 19): shuts the executor down and waits for its tasks, keeping the interrupt status.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorTools {
    private ExecutorTools() {
    }

    public static void shutdownAndWait(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** shutdownAndWait under the shipped build's name. */
    public static void x(ExecutorService executor) {
        shutdownAndWait(executor);
    }
}
