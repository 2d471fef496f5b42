/*
 * Replaces the renamed androidx.collection MutableLongList: a growable list of longs (values holds
 * the long[] storage, size the count).
 */
package unnamed;

import java.util.Arrays;

/**
 * add grows full storage to half again its size, at least four more slots. get checks the index
 * against size, and remove finds the first equal value by linear scan and shifts the tail down.
 */
public final class LongArrayList {
    public Object values;
    public int size;

    public LongArrayList() {
        this(16);
    }

    public LongArrayList(int initialCapacity) {
        values = initialCapacity == 0 ? EmptyArrays.longs : new long[initialCapacity];
    }

    private long[] array() {
        return (long[]) values;
    }

    public void add(long element) {
        long[] a = array();
        if (size == a.length) {
            a = Arrays.copyOf(a, Math.max(size * 3 / 2, size + 4));
            values = a;
        }
        a[size++] = element;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return array()[index];
    }

    public int indexOf(long element) {
        long[] a = array();
        for (int i = 0; i < size; i++) {
            if (a[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(long element) {
        return indexOf(element) >= 0;
    }

    public long removeAt(int index) {
        long[] a = array();
        long old = a[index];
        System.arraycopy(a, index + 1, a, index, size - index - 1);
        size--;
        return old;
    }

    public boolean remove(long element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public void clear() {
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
