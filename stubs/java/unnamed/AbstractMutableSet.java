/*
 * Replaces Kotlin's AbstractMutableSet (kotlin.collections.AbstractMutableSet): a mutable set whose
 * subclass gives getSize(), iterator() and add(); the rest comes from java.util.AbstractSet.
 */
package unnamed;

public abstract class AbstractMutableSet extends java.util.AbstractSet implements MutableCollectionMarker {
    protected AbstractMutableSet() {
    }

    /** The merged build passes a constructor marker number; it changes nothing. */
    protected AbstractMutableSet(int marker) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(Object element);
}
