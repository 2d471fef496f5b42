/*
 * A live view over the range [offset, offset + subSize) of a StateList. Every index is turned into
 * a backing index by adding offset. The view records the list's state version in expectedModCount
 * and throws ConcurrentModificationException when that version has moved. Each write made through
 * the view refreshes expectedModCount afterwards, so the view's own changes keep it valid. subSize
 * is tracked by hand, so a change made elsewhere is detected rather than reflected.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView2 implements List<Object>, MutableListMarker {

    
    public final StateList backingList;

    
    public final int offset;

    
    /**
     * Refreshed after every successful write made through this view.
     */
    public int expectedModCount;

    
    public int subSize;

    public SubListView2(StateList stateList, int offset, int toIndex) {
        this.backingList = stateList;
        this.offset = offset;
        this.expectedModCount = BannerUtils.getStateVersion(stateList);
        // Example: offset 2 and toIndex 5 give subSize 3, covering backing indices 2, 3 and 4.
        this.subSize = toIndex - offset;
    }

    public final void checkForComodification() {
        if (BannerUtils.getStateVersion(this.backingList) != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override 
    public final boolean add(Object obj) {
        checkForComodification();
        // Appending inserts at the end of this range, not at the end of the backing list. With
        // offset 2 and subSize 3 the new element goes to backing index 5.
        this.backingList.add(this.offset + this.subSize, obj);
        this.subSize++;
        this.expectedModCount = BannerUtils.getStateVersion(this.backingList);
        return true;
    }

    @Override 
    public final boolean addAll(int index, Collection collection) {
        checkForComodification();
        boolean added = this.backingList.addAll(this.offset + index, collection);
        if (added) {
            // The size grows only when the backing list reports a change, and then by the whole
            // collection's size.
            this.subSize = collection.size() + this.subSize;
            this.expectedModCount = BannerUtils.getStateVersion(this.backingList);
        }
        return added;
    }

    @Override 
    public final void clear() {
        // An empty view does nothing and skips the version check.
        if (this.subSize > 0) {
            checkForComodification();
            StateList stateList = this.backingList;
            int size = this.subSize;
            int start = this.offset;
            stateList.removeRange(start, size + start);
            this.subSize = 0;
            this.expectedModCount = BannerUtils.getStateVersion(this.backingList);
        }
    }

    @Override 
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override 
    public final boolean containsAll(Collection<?> collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final Object get(int index) {
        checkForComodification();
        // The index is checked against subSize, so a read cannot reach elements outside the range.
        BannerUtils.checkIndex(index, this.subSize);
        return this.backingList.get(this.offset + index);
    }

    @Override 
    public final int indexOf(Object obj) {
        checkForComodification();
        int size = this.subSize;
        int start = this.offset;
        // Scans backing indices from start to start + size - 1 and returns the first match as a
        // view index. The null-safe equality treats null as equal to null.
        Iterator it = AppHelpers.untilRange(start, size + start).iterator();
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
            if (!intProgressionIterator.hasNextValue) {
                return -1;
            }
            int index = intProgressionIterator.nextInt();
            if (TypefaceCompatBase.equalsNullSafe(obj, this.backingList.get(index))) {
                return index - start;
            }
        }
    }

    @Override 
    public final boolean isEmpty() {
        return this.subSize == 0;
    }

    @Override 
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int size = this.subSize;
        int start = this.offset;
        // Scans backwards from the last element of the range, so the highest matching view index
        // is returned.
        for (int index = (size + start) - 1; index >= start; index--) {
            if (TypefaceCompatBase.equalsNullSafe(obj, this.backingList.get(index))) {
                return index - start;
            }
        }
        return -1;
    }

    @Override 
    public final ListIterator listIterator(int index) {
        checkForComodification();
        Holder holder = new Holder();
        // The Holder stores the index of the last returned element, so it starts one below the
        // requested index.
        holder.value = index - 1;
        return new SubListIterator(holder, this);
    }

    @Override
    public final Object remove(int index) {
        checkForComodification();
        Object removed = this.backingList.remove(this.offset + index);
        this.subSize--;
        this.expectedModCount = BannerUtils.getStateVersion(backingList);
        return removed;
    }

    @Override 
    public final boolean removeAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        boolean anyRemoved = false;
        while (it.hasNext()) {
            // Each element of the collection removes at most one occurrence, through
            // remove(Object).
            boolean removed = remove(it.next());
            if (removed) {
                anyRemoved = true;
            }
            if (removed || anyRemoved) {
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    @Override 
    public final boolean retainAll(Collection<?> collection) {
        checkForComodification();
        StateList stateList = this.backingList;
        int start = this.offset;
        int end = this.subSize + start;
        int size = stateList.size();
        boolean updated;
        // Optimistic copy-on-write loop. Under the lock it reads the current record's list and
        // modification count. It applies retainAll to the matching range of a builder, then tries
        // to store the result. If another writer changed the record in between, tryUpdate fails
        // and the loop retries with fresh data.
        do {
            int modification;
            PersistentList persistentList;
            synchronized (BannerUtils.stateLock()) {
                StateListRecord record = stateList.firstStateRecord;
                record.getClass();
                StateListRecord currentRecord = (StateListRecord) SnapshotKt.current(record);
                modification = currentRecord.modification;
                persistentList = currentRecord.list;
            }
            persistentList.getClass();
            PersistentVectorBuilder builder = persistentList.builder();
            builder.subList(start, end).retainAll(collection);
            PersistentList newList = builder.build();
            // When nothing was removed the list is unchanged, so nothing is written.
            if (TypefaceCompatBase.equalsNullSafe(newList, persistentList)) {
                break;
            }
            StateListRecord firstRecord = stateList.firstStateRecord;
            firstRecord.getClass();
            SnapshotHandle snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                updated = BannerUtils.tryUpdate((StateListRecord) SnapshotKt.writableRecord(firstRecord, stateList, snapshot), modification, newList, true);
            }
            // Observers are notified of the write after the snapshot lock is released.
            SnapshotKt.notifyWrite(snapshot, stateList);
        } while (!updated);
        // The removed count comes from the change in backing size. Example: a backing size of 10
        // before and 7 after shrinks subSize by 3.
        int removedCount = size - stateList.size();
        if (removedCount > 0) {
            this.expectedModCount = BannerUtils.getStateVersion(this.backingList);
            this.subSize -= removedCount;
        }
        return removedCount > 0;
    }

    @Override 
    public final Object set(int index, Object obj) {
        BannerUtils.checkIndex(index, this.subSize);
        checkForComodification();
        Object previous = this.backingList.set(this.offset + index, obj);
        this.expectedModCount = BannerUtils.getStateVersion(backingList);
        return previous;
    }

    @Override 
    public final int size() {
        return this.subSize;
    }

    @Override 
    public final List subList(int fromIndex, int toIndex) {
        // The bounds are relative to this view. The nested view adds this view's offset, so it
        // still addresses the same backing list.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.subSize) {
            Preconditions.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        StateList stateList = this.backingList;
        int start = this.offset;
        return new SubListView2(stateList, fromIndex + start, toIndex + start);
    }

    @Override 
    public final Object[] toArray() {
        return AppUtils.collectionToArray(this);
    }

    @Override 
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        return AppUtils.collectionToArrayTyped(this, objArr);
    }

    @Override 
    public final boolean remove(Object obj) {
        // Only the first occurrence is removed.
        int index = indexOf(obj);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override 
    public final void add(int index, Object obj) {
        checkForComodification();
        this.backingList.add(this.offset + index, obj);
        this.subSize++;
        this.expectedModCount = BannerUtils.getStateVersion(backingList);
    }

    @Override 
    public final boolean addAll(Collection collection) {
        // Appends at the end of this range.
        return addAll(this.subSize, collection);
    }
}
