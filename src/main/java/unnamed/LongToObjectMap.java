/*
 * Maps long keys to objects in two parallel arrays kept in ascending key order, finds keys through
 * rw0.g and grows the arrays in rounded steps. Removal only swaps a value for gx2.a and sets
 * hasGarbage. Later calls to size, indexOfKey, keyAt or valueAt, or a put or insert into full
 * arrays, squeeze those slots out and move live entries down in order. Adding a key larger than
 * the last one skips the search; any other key goes through insert.
 */
package unnamed;

import java.util.Arrays;

public final class LongToObjectMap implements Cloneable {
    /**
     * Count of used slots, including slots whose value is gx2.a until the next compaction.
     */
    public int size;
    /**
     * Set when some slot below size may hold gx2.a.
     */
    public boolean hasGarbage;
    /**
     * Keys in 0..size-1 in ascending order; slots past size are spare capacity.
     */
    public long[] keys;
    public Object[] values;

    /**
     * Ignores marker and asks for 10 entries, which the sizing rule turns into 14 slots.
     */
    public LongToObjectMap(Object marker) {
        this(10);
    }

    /**
     * Zero capacity uses the rw0.b and rw0.c arrays; otherwise 8 times the request is rounded up
     * to the next (1 << i) - 12 and divided by 8. Example: 10 gives 80, rounded up to 116, so 14
     * slots; 1 gives 8, rounded up to 20, so 2 slots.
     */
    public LongToObjectMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = rw0.b;
            this.values = rw0.c;
            return;
        }
        
        int size = initialCapacity * 8;
        for (int i = 4; i < 32; i++) {
            int checkSize = (1 << i) - 12;
            if (size <= checkSize) {
                size = checkSize;
                break;
            }
        }
        int arraySize = size / 8;
        
        this.keys = new long[arraySize];
        this.values = new Object[arraySize];
    }

    /**
     * Appends when the map is empty or key is above the last stored key; any other key goes to
     * insert, which also replaces the value of an existing key.
     */
    public void put(long key, Object value) {
        int size = this.size;

        // Keys that are not past the last one need a sorted insert
        if (size != 0 && key <= this.keys[size - 1]) {
            insert(key, value);
            return;
        }

        // Compaction runs only when the arrays are full, because it may free a slot and avoid
        // growing them.
        if (this.hasGarbage && size >= this.keys.length) {
            // Drop deleted entries before growing
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < size; i++) {
                Object val = values[i];
                if (val != gx2.a) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.hasGarbage = false;
            this.size = o;
        }
        int pos = this.size;
        // Grows with the constructor's rounding: a full 14-slot array gives (14 + 1) * 8 = 120,
        // rounded up to 244, so 30 slots.
        if (pos >= this.keys.length) {
            int n = (pos + 1) * 8;
            for (int i = 4; i < 32; i++) {
                int check_size = (1 << i) - 12;
                if (n <= check_size) {
                    n = check_size;
                    break;
                }
            }
            int idealSize = n / 8;
            this.keys = Arrays.copyOf(this.keys, idealSize);
            this.values = Arrays.copyOf(this.values, idealSize);
        }
        this.keys[pos] = key;
        this.values[pos] = value;
        this.size = pos + 1;
    }

    /**
     * Nulls the values so they can be collected; the keys stay in place but fall outside size.
     */
    public void clear() {
        int size = this.size;
        Object[] values = this.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.hasGarbage = false;
    }

    @Override
    public LongToObjectMap clone() {
        try {
            // super.clone copies size and hasGarbage; the arrays are cloned so later changes to
            // either map do not show in the other, though both still point to the same value
            // objects.
            LongToObjectMap clone = (LongToObjectMap) super.clone();
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null both for a missing key and for a removed one; the search covers the first size
     * slots, removed slots included.
     */
    public Object get(long key) {
        int i = rw0.g(this.keys, this.size, key);
        if (i >= 0) {
            Object value = this.values[i];
            if (value != gx2.a) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same lookup as get, but a missing or removed key gives the boxed value -1L.
     */
    public Object getOrMinusOne(long key) {
        Long fallback = -1L;
        int i = rw0.g(this.keys, this.size, key);
        if (i >= 0) {
            Object value = this.values[i];
            if (value != gx2.a) {
                return value;
            }
        }
        return fallback;
    }

    /**
     * Compacts first, so the returned index, or the negative result from rw0.g, refers to the
     * compacted arrays.
     */
    public int indexOfKey(long key) {
        if (this.hasGarbage) {
            int n = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < n; i++) {
                Object val = values[i];
                if (val != gx2.a) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.hasGarbage = false;
            this.size = o;
        }

        return rw0.g(this.keys, this.size, key);
    }

    /**
     * Compacts before reading, so index counts live entries only; an index outside 0..size-1 goes
     * to rq0.i with the message and, if that returns, gives 0.
     */
    public long keyAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                if (this.hasGarbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int o = 0;
                    for (int i = 0; i < n; i++) {
                        Object val = values[i];
                        if (val != gx2.a) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = val;
                                values[i] = null;
                            }
                            o++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = o;
                }
                return this.keys[index];
            }
        }
        rq0.i("Expected index to be within 0..size()-1, but was " + index);
        return 0L;
    }

    /**
     * Replaces the value of a key that is already stored, even one marked gx2.a; any other key is
     * placed at the insertion point ~rw0.g, and later entries move up one slot.
     */
    public void insert(long key, Object value) {
        int binarySearchIndex = rw0.g(this.keys, this.size, key);
        if (binarySearchIndex >= 0) {
            this.values[binarySearchIndex] = value;
        } else {
            int insertionIndex = ~binarySearchIndex;
            int size = this.size;
            // A deleted slot at the insertion point can be reused
            if (insertionIndex < size && this.values[insertionIndex] == gx2.a) {
                this.keys[insertionIndex] = key;
                this.values[insertionIndex] = value;
            } else {

                // Compaction is tried only when the arrays are full.
                if (this.hasGarbage && size >= this.keys.length) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int o = 0;
                    for (int i = 0; i < size; i++) {
                        Object val = values[i];
                        if (val != gx2.a) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = val;
                                values[i] = null;
                            }
                            o++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = o;

                    // Compaction moved the entries, so look up the position again
                    insertionIndex = ~rw0.g(this.keys, o, key);
                }

                if (this.size >= this.keys.length) {
                    int n = (this.size + 1) * 8;
                    for (int i = 4; i < 32; i++) {
                        int check_size = (1 << i) - 12;
                        if (n <= check_size) {
                            n = check_size;
                            break;
                        }
                    }
                    int idealSize = n / 8;
                    this.keys = Arrays.copyOf(this.keys, idealSize);
                    this.values = Arrays.copyOf(this.values, idealSize);
                }

                // When the new key is not last, the slots from insertionIndex to size go to sj.W
                // and sj.X with target offset insertionIndex + 1, which frees insertionIndex.
                // Example: keys 2, 5 and 9 with key 7 give insertion index 2, so 9 moves to slot 3
                // and 7 lands in slot 2.
                if ((this.size - insertionIndex) != 0) {
                    sj.W(this.keys, this.keys, insertionIndex + 1, insertionIndex, this.size);
                    sj.X(this.values, this.values, insertionIndex + 1, insertionIndex, this.size);
                }

                keys[insertionIndex] = key;
                this.values[insertionIndex] = value;
                this.size++;
            }
        }
    }

    /**
     * Marks the slot instead of removing it, so the arrays and indices stay unchanged until the
     * next compaction; removing a missing key or a removed key changes nothing.
     */
    public void remove(long key) {
        int index = rw0.g(this.keys, this.size, key);
        if (index >= 0) {
            Object current = this.values[index];
            if (current != gx2.a) {
                this.values[index] = gx2.a;
                this.hasGarbage = true;
            }
        }
    }


    /**
     * Compacts before answering, so removed entries are not counted.
     */
    public int size() {
        if (this.hasGarbage) {
            int n = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;
            for (int i = 0; i < n; i++) {
                Object val = values[i];
                if (val != gx2.a) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    o++;
                }
            }
            this.hasGarbage = false;
            this.size = o;
        }

        return this.size;
    }


    /**
     * Compacts like keyAt before reading; an index out of range goes to rq0.i and, if that
     * returns, gives null.
     */
    public Object valueAt(int index) {
        if (index >= 0) {
            int n = this.size;
            if (index < n) {
                if (this.hasGarbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int o = 0;
                    for (int i = 0; i < n; i++) {
                        Object val = values[i];
                        if (val != gx2.a) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = val;
                                values[i] = null;
                            }
                            o++;
                        }
                    }
                    this.hasGarbage = false;
                    this.size = o;
                }
                return this.values[index];
            }
        }
        rq0.i("Expected index to be within 0..size()-1, but was " + index);
        return null;
    }


    /**
     * Calls size() first, so removed entries are squeezed out before the loop reads this.size; the
     * builder starts with room for 28 characters per entry.
     */
    @Override public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Rethrows a checked Throwable through an unchecked cast to T, so clone needs no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
