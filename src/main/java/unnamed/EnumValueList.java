package unnamed;

import java.io.Serializable;

/**
 * Exposes an enum constant array as a read-only list, using each constant's ordinal as its index
 * so that lookups never scan.
 */
public final class EnumValueList<T extends Enum<T>> extends IndexedList implements ItemList, Serializable {
    public final T[] constants;

    public EnumValueList(T[] constants) {
        super(0);
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    /**
     * The element's ordinal picks the candidate slot and identity confirms it, so an enum of
     * another type with an ordinal in range still gives false.
     */
    @Override
    public final boolean contains(Object element) {
        Enum found = null;
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (ordinal >= 0) {
            T[] constants = this.constants;
            if (ordinal < constants.length) {
                found = constants[ordinal];
            }
        }
        if (found == entry) {
            return true;
        }
        return false;
    }

    /**
     * An index outside 0 to size minus one goes to the throw helper with a message built from the
     * index and size; the null return is reached only if that helper returns.
     */
    @Override
    public final Object get(int i) {
        T[] constants = this.constants;
        int size = constants.length;
        if (i >= 0 && i < size) {
            return constants[i];
        }
        ComponentFactory.throwIndexOutOfBounds(CommonHelpers.concat4(i, size, "index: ", ", size: "));
        return null;
    }

    /**
     * For example, a constant with ordinal 2 that is the same object as constants[2] gives 2;
     * anything else gives -1.
     */
    @Override
    public final int indexOf(Object element) {
        T found = null;
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (ordinal >= 0) {
            T[] constants = this.constants;
            if (ordinal < constants.length) {
                found = constants[ordinal];
            }
        }
        if (found == entry) {
            return ordinal;
        }
        return -1;
    }

    /**
     * The answer matches indexOf, since each enum constant sits at exactly one position.
     */
    @Override
    public final int lastIndexOf(Object element) {
        T found = null;
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (ordinal >= 0) {
            T[] constants = this.constants;
            if (ordinal < constants.length) {
                found = constants[ordinal];
            }
        }
        if (found == entry) {
            return ordinal;
        }
        return -1;
    }
}
