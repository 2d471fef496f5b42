/*
 * Replaces the renamed androidx.work Data's log tag holder.
 * The same helpers as ArrayTag, which holds them.
 */
package unnamed;

public final class DataLog extends ArrayTag {
    private DataLog() {
    }
}
