/*
 * Replaces the renamed androidx.collection LongSparseArray of pointer changes: long keys kept
 * sorted, with binary-search lookup.
 */
package unnamed;

import java.util.Arrays;

/**
 * removeAt shifts the later entries down straight away, unlike androidx's LongSparseArray, which
 * only marks the slot deleted and compacts the arrays on a later call.
 */
public final class c91 {
    public long[] keys;
    public Object[] values;
    public int size;

    public c91() {
        this(10);
    }

    public c91(int initialCapacity) {
        keys = new long[Math.max(0, initialCapacity)];
        values = new Object[Math.max(0, initialCapacity)];
    }

    public int indexOfKey(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public Object get(long key) {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : null;
    }

    public void put(long key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            int n = Math.max(size * 2, 4);
            keys = Arrays.copyOf(keys, n);
            values = Arrays.copyOf(values, n);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void remove(long key) {
        int i = indexOfKey(key);
        if (i >= 0) {
            removeAt(i);
        }
    }

    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        values[--size] = null;
    }

    public long keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public int size() {
        return size;
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
