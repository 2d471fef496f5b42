/*
 * Replaces the renamed androidx.work CancelWorkRunnable by id: the work database it cancels in and
 * the WorkManager whose schedulers are told.
 */
package unnamed;

public final class WorkCancelTask {
    public final WorkManagerCore workManager;
    public final WorkDatabase database;
    public final WorkConfig processor; // the configuration the schedulers are handed
    public final java.util.List schedulers;

    public WorkCancelTask(WorkManagerCore workManager) {
        this.workManager = workManager;
        this.database = workManager.database;
        this.processor = workManager.configuration;
        this.schedulers = workManager.schedulers;
    }
}
