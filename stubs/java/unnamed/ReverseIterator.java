/*
 * Replaces the iterator of Kotlin's reversed list view: walks the underlying list backwards with
 * its listIterator, which callers may also read directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReverseIterator implements Iterator<Object>, IteratorMarker {
    public final ListIterator<?> listIterator;

    public ReverseIterator(List<?> list) {
        this.listIterator = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
