/*
 * Replaces the renamed androidx.work Logger under another renamed name (see WorkLogger).
 */
package unnamed;

public final class LogManager {
    private LogManager() {
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }

    public static String tag(String tag) {
        return WorkLogger.tagWithPrefix(tag);
    }
}
