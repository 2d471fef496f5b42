/*
 * Replaces a renamed androidx.collection MutableObjectIntMap (see KeyIntMap).
 */
package unnamed;

public final class IntIndexMap extends KeyIntMap {
    public IntIndexMap() {
        super();
    }

    public IntIndexMap(int initialCapacity) {
        super(initialCapacity);
    }
}
