/*
 * Replaces a renamed androidx.collection ArrayMap/SimpleArrayMap (see ArrayMap).
 */
package unnamed;

public final class KeyedMap extends ArrayMap {
    public KeyedMap() {
        super();
    }

    public KeyedMap(int capacity) {
        super(capacity);
    }
}
