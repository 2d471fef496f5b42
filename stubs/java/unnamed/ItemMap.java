/*
 * Replaces a renamed androidx.collection ArrayMap/SimpleArrayMap (see ArrayMap).
 */
package unnamed;

public final class ItemMap extends ArrayMap {
    public ItemMap() {
        super();
    }

    public ItemMap(int capacity) {
        super(capacity);
    }
}
