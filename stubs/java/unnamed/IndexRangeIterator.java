/*
 * Replaces Kotlin's IntProgressionIterator (kotlin.ranges.IntProgressionIterator): walks first to
 * last by step. The callers read "is there a next value" as a field under several names
 * (hasNextValue, hasMore, hasNext, f); all of them are kept equal to hasNext().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexRangeIterator implements Iterator<Integer>, IteratorMarker {
    public final int step;
    public final int finalElement;
    public int nextValue;
    public boolean hasNextValue;
    public boolean hasMore;
    public boolean hasNext;
    public boolean f;

    public IndexRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean any = step > 0 ? first <= last : first >= last;
        this.nextValue = any ? first : last;
        setHasNext(any);
    }

    private void setHasNext(boolean value) {
        hasNextValue = value;
        hasMore = value;
        hasNext = value;
        f = value;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    public int nextInt() {
        int value = nextValue;
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            setHasNext(false);
        } else {
            nextValue += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
