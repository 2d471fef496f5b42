/*
 * Replaces the renamed WorkManager clock object handed to its schedulers (also used as a plain
 * lock object): currentTimeMillis is the wall clock.
 */
package unnamed;

public final class TaskConfig {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
