/*
 * Replaces Kotlin's read-only iterators, merged into one class by what they walk: an array
 * (ArrayIterator), a read-only List by index (AbstractList.IteratorImpl) or a take(n) sequence
 * (TakeSequence's iterator, at most count elements of the source). remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ReadOnlyIterator implements Iterator<Object>, IteratorMarker, ElementIterator {
    public final Object[] array;
    public final List<?> list;
    public final Iterator<?> source;
    public int index;
    public int left;

    public ReadOnlyIterator(Object[] array) {
        this.array = array;
        this.list = null;
        this.source = null;
    }

    public ReadOnlyIterator(List<?> list) {
        this.array = null;
        this.list = list;
        this.source = null;
    }

    public ReadOnlyIterator(LimitedSequence sequence) {
        this.array = null;
        this.list = null;
        this.source = sequence.source.iterator();
        this.left = sequence.count;
    }

    @Override
    public boolean hasNext() {
        if (array != null) {
            return index < array.length;
        }
        if (list != null) {
            return index < list.size();
        }
        return left > 0 && source.hasNext();
    }

    @Override
    public Object next() {
        if (array != null) {
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            return array[index++];
        }
        if (list != null) {
            if (index >= list.size()) {
                throw new NoSuchElementException();
            }
            return list.get(index++);
        }
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return source.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
