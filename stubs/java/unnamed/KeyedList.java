/*
 * Replaces the renamed androidx.collection SimpleArrayMap: a map in two sorted parallel arrays
 * (see HashContainer) with values beside the keys; count is the number of entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class KeyedList extends HashContainer {
    /**
     * Each value sits in its own array at the same index as its key, where androidx SimpleArrayMap
     * keeps keys and values interleaved in one array.
     */
    public Object[] values = EmptyArrays.objects;
    public int count;

    public KeyedList() {
        this(0);
    }

    public KeyedList(int capacity) {
        if (capacity > 0) {
            hashes = new int[capacity];
            keys = new Object[capacity];
            values = new Object[capacity];
        }
    }

    @Override
    void growExtra(int newLength) {
        values = Arrays.copyOf(values, newLength);
    }

    @Override
    void shiftExtra(int from, int to, int n) {
        System.arraycopy(values, from, values, to, n);
    }

    @Override
    void clearExtra(int index) {
        values[index] = null;
    }

    @Override
    void setSize(int newSize) {
        size = newSize;
        count = newSize;
    }

    public final int indexOfKey(Object key) {
        return indexOf(key);
    }

    public final int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, values[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public final Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : defaultValue;
    }

    public final Object keyAt(int index) {
        return keys[index];
    }

    public final Object valueAt(int index) {
        return values[index];
    }

    public final Object setValueAt(int index, Object value) {
        Object old = values[index];
        values[index] = value;
        return old;
    }

    public final Object put(Object key, Object value) {
        int hash = hashOf(key);
        int index = indexOf(key, hash);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        index = ~index;
        insertSlot(index, hash, key);
        values[index] = value;
        return null;
    }

    public final Object putIfAbsent(Object key, Object value) {
        Object current = get(key);
        return current == null ? put(key, value) : current;
    }

    public final void putAll(KeyedList other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keys[i], other.values[i]);
        }
    }

    @SuppressWarnings("rawtypes")
    public void putAll(Map other) {
        for (Object o : other.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            put(e.getKey(), e.getValue());
        }
    }

    public final Object removeAt(int index) {
        Object old = values[index];
        removeSlot(index);
        return old;
    }

    public final Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            result += hashes[i] ^ (values[i] == null ? 0 : values[i].hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 28).append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object k = keys[i];
            Object v = values[i];
            sb.append(k == this ? "(this Map)" : k).append('=').append(v == this ? "(this Map)" : v);
        }
        return sb.append('}').toString();
    }
}
