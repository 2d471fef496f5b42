/*
 * Replaces Kotlin's AbstractMutableCollection (kotlin.collections.AbstractMutableCollection): a
 * mutable collection whose subclass gives getSize(), iterator() and add(); the rest comes from
 * java.util.AbstractCollection.
 */
package unnamed;

public abstract class BaseMutableCollection extends java.util.AbstractCollection {
    protected BaseMutableCollection() {
    }

    /** The merged build passes a constructor marker number; it changes nothing. */
    protected BaseMutableCollection(int marker) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(Object element);
}
