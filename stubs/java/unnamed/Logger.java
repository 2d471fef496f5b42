/*
 * Replaces the renamed androidx.work Logger under the name the Data helpers use (WorkLogger does
 * the work): get is the process-wide logger.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
