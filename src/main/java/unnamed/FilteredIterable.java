/*
 * Stores a source Sequence, a predicate and the boolean it must match, and hands all iteration to
 * an IteratorWrapper built over this instance, so each iterator call starts a new pass.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {
    public final Sequence sequence;
    public final boolean matchValue;
    public final Callback predicate;

    public FilteredIterable(Sequence sequence, boolean matchValue, Callback predicate) {
        this.sequence = sequence;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    @Override // unnamed.Sequence
    public final Iterator iterator() {
        return new IteratorWrapper(this);
    }
}
