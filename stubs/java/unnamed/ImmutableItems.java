/*
 * Stand-in for the shaded Guava ImmutableList that holds Play services' trusted signature
 * bytes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ImmutableItems {
    public static final ItemIterator EMPTY_ITERATOR = new ItemIterator(Collections.emptyList(), 0);

    private final List<?> items;

    public ImmutableItems(List<?> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public ItemIterator listIterator(int start) {
        return new ItemIterator(items, start);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public List<?> toList() {
        return items;
    }
}
