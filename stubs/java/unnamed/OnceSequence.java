/*
 * Replaces Kotlin's ConstrainedOnceSequence: a sequence over one iterator that can be iterated
 * only once; a second iterator() call throws IllegalStateException, as Kotlin's does.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements LazySequence, SequenceSource, ItemSequence {
    public final AtomicReference<Iterator> source;

    public OnceSequence(Iterator iterator) {
        this.source = new AtomicReference<>(iterator);
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.getAndSet(null);
        if (it == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return it;
    }
}
