/*
 * Replaces the renamed androidx.collection SimpleArrayMap as the base of ArrayMap (see KeyedList).
 */
package unnamed;

public class BaseArrayMap extends KeyedList {
    public BaseArrayMap() {
        super();
    }

    public BaseArrayMap(int capacity) {
        super(capacity);
    }
}
