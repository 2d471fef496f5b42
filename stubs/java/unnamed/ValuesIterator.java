/*
 * Replaces kotlinx.collections.immutable's PersistentHashMapBuilderValuesIterator: iterates the
 * values of a map builder (HashMapBuilder), over a snapshot of its entries, and removes from the
 * builder through it. The node path cursors of the trie version are kept but not needed here.
 */
package unnamed;

import java.util.Iterator;

public class ValuesIterator implements Iterator<Object> {
    public final HashMapBuilder map;
    public final Iterator<?> entries;
    public final NodeIterator[] path;
    public Object lastKey;

    public ValuesIterator() {
        this(new HashMapBuilder(), new NodeIterator[0]);
    }

    public ValuesIterator(HashMapBuilder map, NodeIterator[] path) {
        this.map = map;
        this.entries = map.entrySet().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) entries.next();
        lastKey = entry.getKey();
        return entry.getValue();
    }

    @Override
    public void remove() {
        map.remove(lastKey);
    }
}
