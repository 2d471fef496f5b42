/*
 * Replaces Kotlin's TransformingSequence, DistinctSequence and the sequence that sortedWith returns,
 * merged into one class with a kind number. Given a Comparator it yields the source's elements
 * sorted with it (the source is read when iteration starts); kind 0 (distinctBy) yields the elements
 * whose key by the function was not seen before; otherwise it yields the function's result for each
 * element, lazily.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public class FilterSequence implements Sequence, ItemSequence {
    public final int kind;
    public final kotlin.sequences.Sequence sequence;
    public final Object function;

    public FilterSequence(int kind, kotlin.sequences.Sequence sequence, Object function) {
        this.kind = kind;
        this.sequence = sequence;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator iterator() {
        if (function instanceof Comparator) {
            ArrayList<Object> sorted = new ArrayList<>();
            for (Iterator<?> it = sequence.iterator(); it.hasNext();) {
                sorted.add(it.next());
            }
            sorted.sort((Comparator<Object>) function);
            return sorted.iterator();
        }
        if (kind == 0) {
            return new DistinctIterator(sequence.iterator(), function);
        }
        return new MappedIterator(this);
    }
}
