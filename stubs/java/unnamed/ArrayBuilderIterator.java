/*
 * Replaces the read-only list base (Kotlin's AbstractList as used by Compose's immutable
 * collections): a subclass gives the size and the element at an index; iteration, equality and
 * the rest of java.util.List come from AbstractList.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ArrayBuilderIterator extends AbstractList<Object> {
    /** The int only mirrors the shrunk constructor's unused marker argument. */
    public ArrayBuilderIterator(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
