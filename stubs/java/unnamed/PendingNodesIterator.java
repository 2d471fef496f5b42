/*
 * Replaces the renamed androidx.collection ArraySet iterator: walks the set by index; remove drops
 * the element last returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PendingNodesIterator implements Iterator {
    public final ObjectArray set;
    public int index = -1;
    private boolean removable;

    public PendingNodesIterator(ObjectArray set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < set.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        removable = true;
        return set.valueAt(++index);
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        set.removeAt(index--);
        removable = false;
    }
}
