/*
 * Replaces the renamed androidx.collection MutableScatterSet scanned by the notification
 * dispatcher (values, metadata; see ScatterSet).
 */
package unnamed;

public final class EntryTable extends ScatterSet {
    public EntryTable() {
        super();
    }

    public EntryTable(int initialCapacity) {
        super(initialCapacity);
    }
}
