/*
 * Provides the read-only parts of List on top of AbstractCollection2: every mutating method throws
 * UnsupportedOperationException, while equality, hashing and searches are built only from
 * iterator, listIterator and size. Subclasses supply element access, and the iterators and
 * sublists returned here read back through this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollection2 implements List {
    public ReadOnlyList() {
    }

    /**
     * The int argument is ignored; both constructors behave the same.
     */
    public ReadOnlyList(int i) {
    }

    @Override
    public final void add(int i, Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject == this) return true;
        if (!(paramObject instanceof List)) return false;
        Collection collection = (Collection)paramObject;
        // Lists of different sizes are unequal at once; with equal sizes the elements are compared
        // pairwise in order using a null-safe equals.
        if (size() == collection.size()) {
            Iterator iterator1 = collection.iterator();
            for (Iterator iterator2 = iterator(); iterator2.hasNext(); ) {
                if (!TypefaceCompatBase.equalsNullSafe(iterator2.next(), iterator1.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula, so it matches other lists with the same elements: a
        // one-element list of x gives 31 + x.hashCode(), and a null element counts as 0.
        Iterator iterator1 = iterator();
        int i = 1;
        while (iterator1.hasNext()) {
            Object element = iterator1.next();
            i = i * 31 + (element != null ? element.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object paramObject) {
        Iterator iterator1 = iterator();
        for (int i = 0; iterator1.hasNext(); ) {
            if (TypefaceCompatBase.equalsNullSafe(iterator1.next(), paramObject)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object paramObject) {
        // Starts after the last element and moves backwards, so the first match found is the last
        // occurrence.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (TypefaceCompatBase.equalsNullSafe(listIterator.previous(), paramObject)) {
                // After previous returns the element at index k, nextIndex equals k; in [a, b, a]
                // searching a stops at index 2.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int paramInt) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i1) {
        return new SubList(this, i, i1);
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

}
