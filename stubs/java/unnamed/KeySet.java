/*
 * Replaces the renamed androidx.collection MutableScatterSet (see ScatterTable; the elements are
 * in keys, also published as elements).
 */
package unnamed;

public class KeySet extends ScatterTable {
    public Object[] elements;

    public KeySet() {
        this(6);
    }

    public KeySet(int initialCapacity) {
        super(initialCapacity, false);
    }

    @Override
    void onStorageChanged() {
        elements = keys;
    }

    public final boolean add(Object element) {
        int before = _size;
        int index = findInsertIndex(element);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = element;
        return _size != before;
    }

    public final boolean contains(Object element) {
        return findKeyIndex(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = findKeyIndex(element);
        if (index < 0) {
            return false;
        }
        removeValueAt(index);
        return true;
    }
}
