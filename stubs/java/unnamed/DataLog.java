/*
 * Replaces the renamed androidx.work Data's log tag holder.
 */
package unnamed;

public final class DataLog {
    public static final String TAG = WorkLogger.tagWithPrefix("Data");

    private DataLog() {
    }
}
