/*
 * Replaces the renamed kotlinx Dispatchers holder: dispatcher is Main, defaultDispatcher Default.
 */
package unnamed;

public final class DispatcherRegistry {
    public static final Dispatcher dispatcher = Dispatcher.MAIN;
    public static final SchedulerDispatcher defaultDispatcher = SchedulerDispatcher.INSTANCE;

    private DispatcherRegistry() {
    }
}
