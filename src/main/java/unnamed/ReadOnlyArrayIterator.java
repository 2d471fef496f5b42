/*
 * Base for iterators over a slice of an Object array; reset() points the iterator at a new buffer
 * and bounds. remove() always throws, so iterating never changes the array.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {
    public int index;
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int end = 0;

    public final void reset(Object[] buffer, int index, int end) {
        this.buffer = buffer;
        this.index = index;
        this.end = end;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
