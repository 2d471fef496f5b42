/*
 * Replaces the renamed backing of androidx.collection ArraySet/SimpleArrayMap: hashes kept sorted
 * (for binary search) beside the keys at the same index, size entries in use. indexOf finds a key
 * or returns the complement of its insertion point.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Objects;

public abstract class HashContainer {
    public int[] hashes = EmptyArrays.ints;
    public Object[] keys = EmptyArrays.objects;
    public int size;

    static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    public final int indexOf(Object key) {
        return indexOf(key, hashOf(key));
    }

    public final int indexOf(Object key, int hash) {
        int n = size;
        if (n == 0) {
            return -1;
        }
        int index;
        try {
            index = Arrays.binarySearch(hashes, 0, n, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0 || Objects.equals(key, keys[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < n && hashes[end] == hash; end++) {
            if (Objects.equals(key, keys[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, keys[i])) {
                return i;
            }
        }
        return ~end;
    }

    /** Opens a gap at index for a new entry; subclasses move their parallel arrays. */
    void insertSlot(int index, int hash, Object key) {
        if (size >= hashes.length) {
            int n = size >= 8 ? size + (size >> 1) : size >= 4 ? 8 : 4;
            hashes = Arrays.copyOf(hashes, n);
            keys = Arrays.copyOf(keys, n);
            growExtra(n);
        }
        if (index < size) {
            System.arraycopy(hashes, index, hashes, index + 1, size - index);
            System.arraycopy(keys, index, keys, index + 1, size - index);
            shiftExtra(index, index + 1, size - index);
        }
        hashes[index] = hash;
        keys[index] = key;
        setSize(size + 1);
    }

    /**
     * These arrays never shrink, whereas SimpleArrayMap moves its entries into smaller arrays when
     * few of its slots stay in use.
     */
    void removeSlot(int index) {
        int n = size;
        if (index < n - 1) {
            System.arraycopy(hashes, index + 1, hashes, index, n - index - 1);
            System.arraycopy(keys, index + 1, keys, index, n - index - 1);
            shiftExtra(index + 1, index, n - index - 1);
        }
        keys[n - 1] = null;
        clearExtra(n - 1);
        setSize(n - 1);
    }

    void growExtra(int newLength) {
    }

    void shiftExtra(int from, int to, int count) {
    }

    void clearExtra(int index) {
    }

    void setSize(int newSize) {
        size = newSize;
    }

    /**
     * Unlike androidx SimpleArrayMap and ArraySet, whose clear drops their arrays, this keeps the
     * capacity and only nulls the keys in use and their extras.
     */
    public void clear() {
        Arrays.fill(keys, 0, size, null);
        for (int i = 0; i < size; i++) {
            clearExtra(i);
        }
        setSize(0);
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
