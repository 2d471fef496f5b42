/*
 * Replaces a renamed androidx.collection MutableObjectIntMap (see KeyIntMap).
 */
package unnamed;

public final class ObjectIntTable extends KeyIntMap {
    public ObjectIntTable() {
        super();
    }

    public ObjectIntTable(int initialCapacity) {
        super(initialCapacity);
    }
}
