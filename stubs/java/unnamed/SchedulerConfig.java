/*
 * Replaces the renamed kotlinx scheduler constants: the IO pool's parallelism (64 or the number of
 * cores, whichever is larger).
 */
package unnamed;

public final class SchedulerConfig {
    public static final int MAX_PARALLELISM = Math.max(64, Runtime.getRuntime().availableProcessors());

    private SchedulerConfig() {
    }
}
