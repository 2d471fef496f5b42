/*
 * Replaces the iterator of Kotlin's FilteringSequence: walks the source sequence and yields each
 * element for which the predicate returns the wanted boolean. It reads the source, the predicate
 * and the wanted value from a PredicateSequence or a FilteredIterable.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteredIterator implements Iterator<Object>, IteratorMarker, ElementIterator {
    public final Iterator<?> iterator;
    public final boolean sendWhen;
    public final Object predicate;
    /** -1 not computed yet, 0 no more elements, 1 nextItem is ready. */
    public int nextState = -1;
    public Object nextItem;

    public FilteredIterator(Object filtering) {
        if (filtering instanceof FilteredIterable) {
            FilteredIterable f = (FilteredIterable) filtering;
            this.iterator = f.sequence.iterator();
            this.sendWhen = f.matchValue;
            this.predicate = f.predicate;
        } else {
            PredicateSequence f = (PredicateSequence) filtering;
            this.iterator = f.sequence.iterator();
            this.sendWhen = f.sendWhen;
            this.predicate = f.predicate;
        }
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) FunctionDispatch.invoke1(predicate, item)).booleanValue() == sendWhen) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
