/*
 * Replaces Kotlin's DistinctIterator (sequence.distinctBy): yields the source's elements whose key
 * (by keySelector) has not been seen before, in order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * If the source or keySelector throws while the next element is sought, a later hasNext here
 * searches again, while Kotlin's AbstractIterator marks itself failed and throws from then on.
 */
public final class DistinctIterator implements Iterator<Object>, IteratorMarker {
    public final Iterator<?> source;
    public final Object keySelector;
    public final HashSet<Object> observed = new HashSet<>();
    private int state = -1;
    private Object nextItem;

    public DistinctIterator(Iterator<?> source, Object keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    private void computeNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (observed.add(FunctionDispatch.invoke1(keySelector, item))) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        Object result = nextItem;
        nextItem = null;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
