/*
 * Replaces the renamed holder of a WorkManager log tag ("WorkerWrapper").
 */
package unnamed;

public final class WorkerLogTags {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerWrapper");

    private WorkerLogTags() {
    }
}
