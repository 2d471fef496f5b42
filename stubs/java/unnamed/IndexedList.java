/*
 * Replaces Kotlin's AbstractList (kotlin.collections.AbstractList) as the base of a read-only
 * list given by getSize() and get(index): iteration, indexOf/lastIndexOf, equality with any list
 * of equal elements in order, and the list hash code.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class IndexedList extends AbstractCollection2 implements List, ListMarker {
    protected IndexedList() {
    }

    /** The merged build passes a constructor marker number; it changes nothing. */
    protected IndexedList(int marker) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract Object get(int index);

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public int indexOf(Object element) {
        for (int i = 0; i < size(); i++) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List) || ((List) other).size() != size()) {
            return false;
        }
        Iterator a = iterator();
        for (Object b : (List) other) {
            if (!java.util.Objects.equals(a.next(), b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (Object e : this) {
            hash = 31 * hash + (e == null ? 0 : e.hashCode());
        }
        return hash;
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, java.util.Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
