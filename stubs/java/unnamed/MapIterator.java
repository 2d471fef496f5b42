/*
 * Replaces the iterators of Kotlin's MapBuilder views (kind 0 entries, 1 keys, 2 values): walks
 * the map in insertion order; remove() deletes the last returned entry from the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator<Object>, MutableCollectionMarker {
    public final ArrayMap2 map;
    public final int kind;
    public int index;
    public int lastIndex = -1;

    public MapIterator(ArrayMap2 map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.keys.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        switch (kind) {
            case 1:
                return map.keys.get(lastIndex);
            case 2:
                return map.values.get(lastIndex);
            default:
                return new java.util.AbstractMap.SimpleEntry<>(map.keys.get(lastIndex), map.values.get(lastIndex));
        }
    }

    @Override
    public void remove() {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.removeKeyAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
