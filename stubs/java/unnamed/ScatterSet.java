/*
 * Replaces the renamed androidx.collection ScatterSet (elements read as values; see ScatterTable).
 */
package unnamed;

public class ScatterSet extends KeySet {
    public ScatterSet() {
        super();
    }

    public ScatterSet(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void onStorageChanged() {
        super.onStorageChanged();
        values = keys;
    }
}
