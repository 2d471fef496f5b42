/*
 * Replaces the renamed androidx.collection MutableObjectIntMap: object keys to int values in the
 * ScatterTable layout (the values are in values).
 */
package unnamed;

import java.util.NoSuchElementException;

public class KeyIntMap extends ScatterTable {
    public int[] values;

    public KeyIntMap() {
        this(6);
    }

    public KeyIntMap(int initialCapacity) {
        super(initialCapacity, false);
    }

    @Override
    void allocateExtra(int newCapacity) {
        values = new int[newCapacity];
    }

    @Override
    Object extraArray() {
        return values;
    }

    @Override
    void moveExtra(Object oldExtra, int from, int to) {
        values[to] = ((int[]) oldExtra)[from];
    }

    public final void set(Object key, int value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        keys[index] = key;
        values[index] = value;
    }

    public final void put(Object key, int value) {
        set(key, value);
    }

    /**
     * Takes the value first, unlike androidx MutableObjectIntMap, whose put always takes the key
     * first; otherwise it stores the same entry as put(key, value).
     */
    public final void put(int value, Object key) {
        set(key, value);
    }

    public final int get(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return values[index];
    }

    public final int getOrDefault(Object key, int defaultValue) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : defaultValue;
    }

    public final int indexOf(Object key) {
        return findKeyIndex(key);
    }

    public final int findIndex(Object key) {
        return findKeyIndex(key);
    }

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    public final void remove(Object key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            removeValueAt(index);
        }
    }
}
