/*
 * Replaces androidx.work's WorkerFactory log tag holder under the name the callers use.
 */
package unnamed;

public final class mw2 {
    public static final String a = WorkLogger.tagWithPrefix("WorkerFactory");

    private mw2() {
    }
}
