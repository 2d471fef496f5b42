/*
 * Replaces a renamed androidx.collection MutableObjectIntMap (see KeyIntMap).
 */
package unnamed;

public class IntIndexMap extends KeyIntMap {
    public IntIndexMap() {
        super();
    }

    public IntIndexMap(int initialCapacity) {
        super(initialCapacity);
    }
}
