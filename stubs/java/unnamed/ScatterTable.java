/*
 * Open-addressing hash table in the layout of androidx.collection's ScatterMap/ScatterSet, which
 * the renamed callers scan directly: metadata packs one control byte per slot, eight per long,
 * lowest byte first; a byte below 0x80 marks a full slot (its value is the hash's low 7 bits),
 * 0x80 an empty one, 0xFE a deleted one, and the byte at index capacity is the 0xFF sentinel.
 * keys (and values, for maps) hold the entries at the slot index. capacity is 2^k - 1, and the
 * table grows when it is 7/8 full. Probing is linear from the hash's upper bits.
 */
package unnamed;

import java.util.Arrays;

public class ScatterTable {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, 0x8080808080808080L};
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;
    static final Object[] NO_OBJECTS = new Object[0];

    public long[] metadata = EMPTY_GROUP;
    public Object[] keys = NO_OBJECTS;
    /** Present for maps only (null in sets). */
    public Object[] values;
    public int capacity;
    public int _size;
    int growthLimit;
    final boolean isMap;

    public ScatterTable(int initialCapacity, boolean isMap) {
        this.isMap = isMap;
        this.values = isMap ? NO_OBJECTS : null;
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        h *= 0xcc9e2d51;
        return h ^ (h << 16);
    }

    final long byteAt(int index) {
        return (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFFL;
    }

    final void writeByte(int index, long value) {
        int i = index >> 3;
        int shift = (index & 7) << 3;
        metadata[i] = (metadata[i] & ~(0xFFL << shift)) | (value << shift);
    }

    void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = EMPTY_GROUP;
        } else {
            int size = ((newCapacity + 1 + 7) + 7) >> 3;
            long[] m = new long[size];
            Arrays.fill(m, 0x8080808080808080L);
            metadata = m;
            writeByte(newCapacity, SENTINEL);
        }
        growthLimit = loadedCapacity(capacity) - _size;
        keys = newCapacity == 0 ? NO_OBJECTS : new Object[newCapacity];
        if (isMap) {
            values = newCapacity == 0 ? NO_OBJECTS : new Object[newCapacity];
        }
        allocateExtra(newCapacity);
        onStorageChanged();
    }

    /** Lets subclasses keep arrays of their own (such as int values) of the slot count. */
    void allocateExtra(int newCapacity) {
    }

    /** Lets subclasses copy the extra array entry when entries move during a rehash. */
    void moveExtra(Object oldExtra, int from, int to) {
    }

    Object extraArray() {
        return null;
    }

    /** Lets subclasses publish the arrays under their own field names. */
    void onStorageChanged() {
    }

    public final int size() {
        return _size;
    }

    public final int getSize() {
        return _size;
    }

    public final boolean isEmpty() {
        return _size == 0;
    }

    public final boolean isNotEmpty() {
        return _size != 0;
    }

    /** Index of key's slot, or -1. */
    public final int findKeyIndex(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long b = byteAt(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /** Index of key's slot; when absent, claims a slot for it and returns the slot's complement. */
    public final int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        int h = hash(key);
        int index = findFirstAvailableSlot(h >>> 7);
        if (growthLimit == 0 && byteAt(index) != DELETED) {
            adjustStorage();
            index = findFirstAvailableSlot(h >>> 7);
        }
        _size++;
        if (byteAt(index) == EMPTY) {
            growthLimit--;
        }
        writeByte(index, h & 0x7F);
        return ~index;
    }

    final int findFirstAvailableSlot(int h1) {
        int index = h1 & capacity;
        while (true) {
            long b = byteAt(index);
            if (b == EMPTY || b == DELETED) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }

    final void adjustStorage() {
        if (capacity > 8 && Long.compareUnsigned(((long) _size) * 32L, ((long) capacity) * 25L) <= 0) {
            resizeStorage(capacity);
        } else {
            resizeStorage(nextCapacity(capacity));
        }
    }

    static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    final void resizeStorage(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        Object oldExtra = extraArray();
        int oldCapacity = capacity;
        int count = _size;
        _size = 0;
        initializeStorage(newCapacity);
        _size = count;
        growthLimit = loadedCapacity(capacity) - count;
        for (int i = 0; i < oldCapacity; i++) {
            long b = (oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFFL;
            if (b < 0x80L) {
                Object key = oldKeys[i];
                int h = hash(key);
                int index = findFirstAvailableSlot(h >>> 7);
                writeByte(index, h & 0x7F);
                keys[index] = key;
                if (isMap) {
                    values[index] = oldValues[i];
                }
                moveExtra(oldExtra, i, index);
            }
        }
        onStorageChanged();
    }

    /** Frees the slot at index. */
    public final void removeValueAt(int index) {
        _size--;
        writeByte(index, DELETED);
        keys[index] = null;
        if (isMap) {
            values[index] = null;
        }
    }

    public void clear() {
        _size = 0;
        if (metadata != EMPTY_GROUP) {
            Arrays.fill(metadata, 0x8080808080808080L);
            writeByte(capacity, SENTINEL);
        }
        Arrays.fill(keys, null);
        if (isMap) {
            Arrays.fill(values, null);
        }
        growthLimit = loadedCapacity(capacity);
    }
}
