/*
 * Iterates an int progression from first toward last by step, in either direction. next returns
 * boxed values and nextInt returns primitive ones. hasNext and next hold the only state, and
 * reaching finalElement clears hasNext.
 */
package unnamed;

import java.util.Iterator;

public class IntProgressionIterator implements Iterator, MappedCollectionMarker {

    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;

        // Check if the progression has at least one element.
        if ( step > 0 ) {
            // Ascending progression.
            hasNext = first <=  last;
        } else {
            // Descending progression.
            hasNext = first >=  last;
        }

        // An empty progression parks next at finalElement, so the first nextInt call takes the
        // exhausted branch.
        next = !hasNext ? finalElement :  first;
        hasNextValue = hasNext;
    }

    @Override
    public boolean hasNext() {
        return  hasNext;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        var value = next;

        // The loop ends only when next lands exactly on finalElement, so last must be reachable
        // from first in whole steps; for example, first 1, last 7, step 3 yields 1, 4, 7.
        if ( value ==  finalElement) {
            if (hasNext) {
                hasNext = hasNextValue = false;
                return value;
            }
            // Calling past the end reports a missing element; if the report returns, 0 is the
            // result.
            ErrorReporter.reportNoSuchElement();
            return 0;
        } else
            next += step;

        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
