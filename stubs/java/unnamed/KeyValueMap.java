/*
 * Replaces the renamed androidx.collection MutableScatterMap (see ScatterTable for the layout its
 * callers scan).
 */
package unnamed;

public class KeyValueMap extends ScatterTable {
    public KeyValueMap() {
        this(6);
    }

    public KeyValueMap(int initialCapacity) {
        super(initialCapacity, true);
    }

    public final Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : defaultValue;
    }

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public final boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public final void set(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public final Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object old = values[index];
        keys[index] = key;
        values[index] = value;
        return old;
    }

    public final Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeValueAt(index);
        return old;
    }
}
