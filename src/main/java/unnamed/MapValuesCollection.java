/*
 * Live view of the values of a HashMapBuilder. Size, contains and clear act on the map directly,
 * and add is refused because a value alone has no key.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesCollection extends BaseMutableCollection implements MutableCollectionMarker {
    public final HashMapBuilder map;

    public MapValuesCollection(HashMapBuilder builder) {
        this.map = builder;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        // Each iterator gets eight new ValueNodeIterator cursors, each built with 2, so separate
        // iterations share no cursor state.
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator(2);
        }
        return new ValuesIterator(this.map, iterators);
    }
}
