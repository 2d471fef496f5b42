/*
 * Replaces Kotlin's FilteringSequence: the elements of a sequence for which the predicate returns
 * sendWhen (true for filter, false for filterNot).
 */
package unnamed;

import java.util.Iterator;

public class PredicateSequence implements Sequence, ItemSequence {
    public final kotlin.sequences.Sequence sequence;
    public final boolean sendWhen;
    public final Object predicate;

    public PredicateSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Object predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
