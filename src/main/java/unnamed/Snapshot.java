/*
 * Defines the shared base of a snapshot that carries an id and a set of invalid ids, and holds a
 * slot index in the global snapshotIds list. The constructor takes that slot by pinning the lowest
 * invalid id, and releaseIndex hands it back at most once. dispose takes the global lock, adds the
 * id to currentGlobal, then runs onDispose, whose default releases the index. makeCurrent pushes
 * this snapshot on the global stack and returns the previous top, so the caller can restore it.
 */
package unnamed;

public abstract class Snapshot {
    public boolean disposed;
    public SnapshotIdSet invalid;
    public long id;
    /**
     * Stays -1 when no slot is held, either from an id of 0 or after release.
     */
    public int index;

    public Snapshot(long id, SnapshotIdSet invalid) {
        super();
        this.invalid = invalid;
        this.id = id;
        SnapshotLock globalLock = SnapshotKt.globalLock;
        int index;
        // Finds the smallest invalid id: extra[0] if present, else base plus the lowest set bit of
        // upper, else base + 64 plus the lowest set bit of lower, else this snapshot's own id;
        // with base 100 and upper 0b1000 that is 103.
        if(id != 0L) {
            // Registers the lowest invalid id (or this id when none is set); the index is released later.
            SnapshotIdSet invalidSet = this.getInvalid();
            long base = invalidSet.base;
            long[] extra = invalidSet.extra;
            if(extra != null) {
                id = extra[0];
            }
            else {
                long upper = invalidSet.upper;
                if(upper != 0L) {
                    id = base + (((long)Long.numberOfTrailingZeros(upper)));
                }
                else {
                    long lower = invalidSet.lower;
                    if(lower != 0L) {
                        id = base + 64L + (((long)Long.numberOfTrailingZeros(lower)));
                    }
                }
            }

            // The global lock keeps snapshotIds consistent while the id is pinned.
            synchronized(SnapshotKt.lock) {
                index = SnapshotKt.snapshotIds.add(id);
            }
        }
        else {
            index = -1;
        }

        this.index = index;
    }

    public static void push(Snapshot snapshot) {
        SnapshotKt.stack.push(snapshot);
    }

    public final void dispose() {
        synchronized(SnapshotKt.lock) {
            // Adding the id to currentGlobal comes before onDispose, and both run under the same
            // lock.
            this.updateCurrentGlobal();
            this.onDispose();
        }
    }

    public abstract void enter();

    public abstract boolean getReadOnly();

    public abstract ObserverCallback getReadObserver();

    public SnapshotIdSet getInvalid() {
        return this.invalid;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract ObserverCallback getWriteObserver();

    /** The read observer to carry over when another snapshot is made current; none by default. */
    public Callback applyObserver() {
        return null;
    }

    public final Snapshot makeCurrent() {
        SnapshotStack stack = SnapshotKt.stack;
        Snapshot previous = (Snapshot)stack.get();
        stack.push(this);
        return previous;
    }

    public final void releaseIndex() {
        int index = this.index;
        if(index >= 0) {
            // Resetting index to -1 makes a second call do nothing, so the slot is never released
            // twice.
            SnapshotKt.release(index);
            this.index = -1;
        }
    }

    public abstract void commit();

    public void onDispose() {
        this.releaseIndex();
    }

    public abstract void releaseRecord(LayoutCallbacks record);

    public void setInvalid(SnapshotIdSet invalid) {
        this.invalid = invalid;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * By default this always throws, and getWriteCount above always returns 0.
     */
    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNestedSnapshot(ObserverCallback readObserver);

    public void updateCurrentGlobal() {
        SnapshotKt.currentGlobal = SnapshotKt.currentGlobal.add(this.getId());
    }

    public abstract void validate();

    public abstract void leave();
}
