/*
 * Stand-in for the shaded Guava list iterator of Play services' signature lists.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class ItemIterator implements Iterator<Object> {
    private final List<?> items;
    private int index;

    public ItemIterator(List<?> items, int start) {
        this.items = items;
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(index++);
    }
}
