/*
 * Replaces the renamed androidx.collection MutableLongObjectMap: long keys in keys, values in
 * values, control bytes in metadata (the ScatterTable layout).
 */
package unnamed;

/**
 * A KeyValueMap with boxed Long keys holds the real table. Its key, value and metadata arrays are
 * mirrored into the public fields, with keys unboxed, whenever its storage changes or a put lands
 * in an existing slot.
 */
public final class LongKeyedMap {
    private final KeyValueMap table;
    public long[] keys;
    public Object[] values;
    public long[] metadata;

    public LongKeyedMap() {
        this(6);
    }

    public LongKeyedMap(int initialCapacity) {
        table = new KeyValueMap(initialCapacity) {
            @Override
            void onStorageChanged() {
                sync();
            }
        };
        sync();
    }

    private void sync() {
        if (table == null) {
            return;
        }
        Object[] boxed = table.keys;
        long[] longs = new long[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            if (boxed[i] != null) {
                longs[i] = (Long) boxed[i];
            }
        }
        keys = longs;
        values = table.values;
        metadata = table.metadata;
    }

    public Object get(long key) {
        return table.get(key);
    }

    public Object put(long key, Object value) {
        int before = table.keys.length;
        Object old = table.put(key, value);
        if (table.keys.length != before) {
            sync();
        } else {
            int index = table.findKeyIndex(key);
            keys[index] = key;
        }
        metadata = table.metadata;
        values = table.values;
        return old;
    }

    public void set(long key, Object value) {
        put(key, value);
    }

    public Object remove(long key) {
        Object old = table.remove(key);
        metadata = table.metadata;
        return old;
    }

    public boolean containsKey(long key) {
        return table.containsKey(key);
    }

    public void clear() {
        table.clear();
        java.util.Arrays.fill(keys, 0L);
    }

    public int size() {
        return table.size();
    }

    public boolean isEmpty() {
        return table.isEmpty();
    }
}
