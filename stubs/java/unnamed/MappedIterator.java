/*
 * Replaces the iterator of Kotlin's TransformingSequence: each next() is the transformer's result
 * for the source's next element.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator<Object>, IteratorMarker, ElementIterator {
    public final Iterator<?> iterator;
    public final Object transformer;

    public MappedIterator(FilterSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.transformer = sequence.function;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return FunctionDispatch.invoke1(transformer, iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
