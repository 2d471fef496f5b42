/*
 * Mutable view of the range from offset up to end in a backing list. Reads and writes go straight
 * to the backing list with indexes shifted by offset, and every insert or removal adjusts end so
 * the window keeps covering its elements. Changes made to the backing list outside the slice leave
 * end stale. subList wraps this slice itself, so a nested slice's edits pass through this one and
 * update this one's end too.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListViewSlice implements List, ListMarker {
    public final List backing;
    public final int offset;
    /**
     * Exclusive end in backing-list indexes. size is end minus offset, so offset 2 with end 5
     * gives 3 elements.
     */
    public int end;

    public ListViewSlice(List list, int i, int i2) {
        this.backing = list;
        this.offset = i;
        this.end = i2;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // Slice index 0 maps to backing index offset. For example, add(1, x) with offset 2 inserts
        // at backing index 3.
        int i2 = this.offset + i;
        this.backing.add(i2, obj);
        this.end++;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        // Appends at backing index end, just after the slice's last element, and then grows the
        // window.
        int i = this.end;
        this.end = i + 1;
        this.backing.add(i, obj);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        int i2 = this.offset + i;
        this.backing.addAll(i2, collection);
        // Returns true only when the collection was non-empty.
        int size = collection.size();
        this.end += size;
        return size > 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        this.backing.addAll(this.end, collection);
        int size = collection.size();
        this.end += size;
        return size > 0;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // Removes from the back so the indexes not yet visited stay valid while the loop runs.
        for (int i = this.end - 1; i >= this.offset; i--) {
            this.backing.remove(i);
        }
        this.end = this.offset;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        int i = this.offset;
        // Only positions from offset up to end are searched.
        for (int i2 = i; i2 < this.end; i2++) {
            if (EqualityUtils.areEqual(this.backing.get(i2), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against this slice before it is shifted by offset.
        ListChecks.checkIndex(i, this);
        return this.backing.get(this.offset + i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int i = this.offset;
        for (int i2 = i; i2 < this.end; i2++) {
            if (EqualityUtils.areEqual(this.backing.get(i2), obj)) {
                // Converts the match back to a slice index. For example, backing index 4 with
                // offset 2 returns 2.
                return i2 - i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SliceIterator(0, this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        for (int i = this.end - 1; i >= this.offset; i--) {
            if (EqualityUtils.areEqual(this.backing.get(i), obj)) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new SliceIterator(0, this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        int i = this.offset;
        for (int i2 = i; i2 < this.end; i2++) {
            if (EqualityUtils.areEqual(this.backing.get(i2), obj)) {
                // Only the first match is removed, and end shrinks by one.
                this.backing.remove(i2);
                this.end--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        ListChecks.checkIndex(i, this);
        Object remove = this.backing.remove(i + this.offset);
        this.end--;
        return remove;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        int i = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each call removes at most one match, so a value repeated in the slice survives
            // unless the collection repeats it too.
            remove(it.next());
        }
        // A change is detected by comparing end before and after the removals.
        return i != this.end;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        int i = this.end;
        // Walks backwards so each removal shifts only elements already visited.
        for (int i2 = this.end - 1; i2 >= this.offset; i2--) {
            if (!collection.contains(this.backing.get(i2))) {
                this.backing.remove(i2);
                this.end--;
            }
        }
        return i != this.end;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        ListChecks.checkIndex(i, this);
        return this.backing.set(i + this.offset, obj);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.end - this.offset;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        ListChecks.checkFromToIndex(this, i, i2);
        // The nested range is relative to this slice because the nested slice goes through this
        // slice's own methods.
        return new ListViewSlice(this, i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return AppUtils.collectionToArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return AppUtils.collectionToArrayTyped(this, objArr);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        // Iteration is delegated to SliceIterator starting at the given index. iterator() and
        // listIterator() start it at 0.
        return new SliceIterator(i, this);
    }
}
