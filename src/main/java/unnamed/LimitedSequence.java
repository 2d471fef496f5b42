/*
 * Sequence view that yields at most the first count elements of another sequence and iterates
 * through a ReadOnlyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedSequence implements Sequence, IndexedDelegate {
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        if (count >= 0) {
            return;
        }
        throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
    }

    @Override
    public final Sequence forIndex(int index) {
        // Narrowing only ever shrinks the limit. For example, with count 5, forIndex(3) gives a
        // limit of 3 and forIndex(8) returns this; a negative index fails in the constructor.
        return index >= this.count ? this : new LimitedSequence(this.source, index);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }
}
