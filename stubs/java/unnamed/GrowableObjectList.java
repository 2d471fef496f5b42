/*
 * Replaces the renamed androidx.collection MutableObjectList: a growable list of objects (content
 * holds the storage, size the count).
 */
package unnamed;

import java.util.Arrays;

/**
 * add(index, element) does not check that index lies in 0..size, and removeAt does not check its
 * index, unlike androidx.collection's MutableObjectList, which throws IndexOutOfBoundsException
 * first; here only the array copy can fail.
 */
public class GrowableObjectList {
    public Object[] content;
    public int size;

    public GrowableObjectList() {
        this(16);
    }

    public GrowableObjectList(int initialCapacity) {
        content = initialCapacity == 0 ? EmptyArrays.objects : new Object[initialCapacity];
    }

    public final boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 4));
        }
        content[size++] = element;
        return true;
    }

    public final void add(int index, Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 3 / 2, size + 4));
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public final int getSize() {
        return size;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
