/*
 * Replaces the renamed Dispatchers.Default holder.
 */
package unnamed;

public final class CoroutineDefaults {
    public static final DefaultDispatcher DEFAULT_DISPATCHER = SchedulerDispatcher.INSTANCE;

    private CoroutineDefaults() {
    }
}
