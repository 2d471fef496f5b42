/*
 * Walks a ReadableList in both directions with a single cursor that sits between elements, so next
 * reads at the cursor and previous reads just before it. Adding, removing and setting elements
 * always throw, making the iterator read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class CursorListIterator implements ListIterator, Iterator {
    public final ReadableList list;
    public int cursor;
    /**
     * The size is captured at construction, so later changes to the list's length are not seen by
     * hasNext.
     */
    public final int size;

    public CursorListIterator(ReadableList paramReadableList, int paramInt) {
        int itemCount = paramReadableList.size();
        // A start index equal to the size is allowed and places the cursor after the last element.
        if (paramInt < 0 || paramInt > itemCount) { ComponentFactory.throwIndexOutOfBounds(CompositionProviders.indexMessage(paramInt, itemCount, "index")); throw null; }
        this.size = itemCount;
        this.cursor = paramInt;
        this.list = paramReadableList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public void add(Object paramObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        // The post-increment returns the element at the old cursor and then moves past it;
        // previous uses pre-decrement for the opposite step.
        if (hasNext())
            return elementAt(cursor++);
        ErrorReporter.throwNoSuchElement();
        return null;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (hasPrevious())
            return elementAt(--cursor);
        ErrorReporter.throwNoSuchElement();
        return null;
    }

    @Override
    public int previousIndex() {
        // At the start this returns -1, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object paramObject) {
        throw new UnsupportedOperationException();
    }
}
