/*
 * Replaces androidx.work's Logger accessor under the name the callers use: e() and get() both give
 * the process-wide WorkLogger.
 */
package unnamed;

public final class u81 {
    private u81() {
    }

    public static WorkLogger e() {
        return WorkLogger.get();
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
