/*
 * Replaces the renamed kotlinx Dispatchers object: DEFAULT, UNCONFINED, and dispatcher, the IO
 * dispatcher handed to datastore.
 */
package unnamed;

public final class DispatcherHolder {
    public static final DispatcherBase DEFAULT = SchedulerDispatcher.INSTANCE;
    public static final UnconfinedDispatcher UNCONFINED = UnconfinedDispatcher.INSTANCE;
    public static final TaskDispatcher dispatcher = new TaskDispatcher(IoDispatcher.INSTANCE);

    private DispatcherHolder() {
    }
}
