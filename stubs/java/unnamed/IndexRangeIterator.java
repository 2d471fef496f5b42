/*
 * Replaces Kotlin's IntProgressionIterator (kotlin.ranges.IntProgressionIterator) as the ranges
 * here hand it out: walks first to last by step, as IntProgressionIterator (which it is, so
 * callers may cast to either). The callers read "is there a next value" as a field under several
 * names (hasNext, hasNextValue, hasMore, f); all are kept equal to hasNext().
 */
package unnamed;

public class IndexRangeIterator extends IntProgressionIterator implements IteratorMarker {
    public boolean hasMore;
    public boolean f;

    public IndexRangeIterator(int first, int last, int step) {
        super(first, last, step);
        sync();
    }

    private void sync() {
        hasNextValue = hasNext;
        hasMore = hasNext;
        f = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        sync();
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
