/*
 * Replaces the renamed androidx.collection MutableIntList: a growable list of ints.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayList {
    public int[] content;
    public int size;

    public IntArrayList() {
        this(16);
    }

    public IntArrayList(int initialCapacity) {
        content = initialCapacity == 0 ? EmptyArrays.ints : new int[initialCapacity];
    }

    public boolean add(int element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 4));
        }
        content[size++] = element;
        return true;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public int getSize() {
        return size;
    }

    public int indexOf(int element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(int element) {
        return indexOf(element) >= 0;
    }

    public int removeAt(int index) {
        int old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return old;
    }

    public void clear() {
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
