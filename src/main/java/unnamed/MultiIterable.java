/*
 * Adapts one of several source types to a Sequence, with kind deciding how iterator() reads the
 * source: an array, an Iterable, a ready Iterator, a sorted copy of a Sequence, or the lines of a
 * String. If the source type does not match its kind, the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MultiIterable implements Sequence {
    public final int kind;
    public final Object source;

    public MultiIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new ReadOnlyIterator((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                // Returns the stored iterator itself, so repeated calls share one position and a
                // used-up iterator stays used up.
                Iterator it = (Iterator) source;
                return it;
            case 3:
                // Sorting a new list leaves the source sequence untouched, but the elements must
                // be mutually Comparable.
                ArrayList mutableList = SequenceUtils.toMutableList((Sequence) source);
                if (mutableList.size() > 1) {
                    Collections.sort(mutableList);
                }
                return mutableList.iterator();
            default:
                return new LineIterator((String) source);
        }
    }
}
