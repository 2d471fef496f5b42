/*
 * Replaces Kotlin's SetBuilder (buildSet, obfuscated name): a set kept as the keys of a MapBuilder
 * (d), in insertion order. e is the shared empty, read-only set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class d72 extends AbstractSet implements java.io.Serializable {
    public static final d72 e = new d72(ArrayMap2.EMPTY);

    public final ArrayMap2 d;

    public d72() {
        this(new ArrayMap2());
    }

    public d72(ArrayMap2 backing) {
        this.d = backing;
    }

    @Override
    public boolean add(Object element) {
        return d.addKey(element) >= 0;
    }

    @Override
    public boolean contains(Object element) {
        return d.containsKey(element);
    }

    @Override
    public boolean remove(Object element) {
        if (!d.containsKey(element)) {
            return false;
        }
        d.remove(element);
        return true;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(d, 1);
    }

    @Override
    public int size() {
        return d.length;
    }
}
