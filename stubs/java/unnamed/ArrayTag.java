/*
 * Replaces the renamed holder of a WorkManager log tag ("Data").
 */
package unnamed;

public class ArrayTag {
    public static final String TAG = WorkLogger.tagWithPrefix("Data");

    ArrayTag() {
    }
}
