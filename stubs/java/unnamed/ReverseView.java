/*
 * Replaces Kotlin's ReversedListReadOnly (List.asReversed()): a read-only view of a list in
 * reverse order; index i reads the list's element size - 1 - i.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ReverseView extends IndexedList {
    public final List<?> delegate;

    public ReverseView(List<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getSize() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return delegate.get(size - 1 - index);
    }

    @Override
    public Iterator iterator() {
        return new ReverseIterator(delegate);
    }
}
