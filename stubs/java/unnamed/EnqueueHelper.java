/*
 * Replaces the renamed holder of a WorkManager log tag ("EnqueueRunnable").
 */
package unnamed;

public final class EnqueueHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("EnqueueRunnable");

    private EnqueueHelper() {
    }
}
