/*
 * Replaces the renamed kotlinx Job.Key companion held by the renamed Job interface.
 */
package unnamed;

public final class TaskHandleDefaults {
    public static final TaskHandleDefaults DEFAULT = new TaskHandleDefaults();
    /** The key a context holds its job under. */
    public final ScrollListener key = JobKey.KEY;

    private TaskHandleDefaults() {
    }
}
