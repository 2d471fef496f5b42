/*
 * Replaces the renamed androidx.collection MutableObjectList of a hit path node (see
 * GrowableObjectList).
 */
package unnamed;

public final class hf1 extends GrowableObjectList {
    public hf1(int initialCapacity) {
        super(initialCapacity);
    }
}
