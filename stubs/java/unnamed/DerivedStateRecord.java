/*
 * Replaces Compose's DerivedSnapshotState.ResultRecord: the cached result of a derived state's
 * calculation, the states it read (with the nesting level of each read), a hash of the records
 * those states had, and the id and write count of the snapshot the result was computed in.
 * isValid tells whether the cached result may be reused in a given snapshot.
 */
package unnamed;

public class DerivedStateRecord extends TimedNode {
    /** Marks a record whose calculation has not run yet. */
    public static final Object UNSET = new Object();

    public DependencyMap dependencies = new DependencyMap();
    public int dependencyHash;
    /** Write count of the snapshot the result was stamped in. */
    public int invalidSnapshots;
    public long validSnapshotId;
    public Object value = UNSET;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public TimedNode splitAt(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    @Override
    public void insertAfter(TimedNode other) {
        DerivedStateRecord record = (DerivedStateRecord) other;
        this.dependencies = record.dependencies;
        this.value = record.value;
        this.dependencyHash = record.dependencyHash;
    }

    public final boolean isValid(DerivedStateImpl state, q92 snapshot) {
        boolean snapshotChanged;
        synchronized (w92.c) {
            snapshotChanged = this.validSnapshotId != snapshot.g() || this.invalidSnapshots != snapshot.h();
        }
        return this.value != UNSET && (!snapshotChanged || this.dependencyHash == computeHash(state, snapshot));
    }

    /** Hash of the records that the directly read states (level 1) have in the given snapshot. */
    public final int computeHash(DerivedStateImpl state, q92 snapshot) {
        DependencyMap deps;
        synchronized (w92.c) {
            deps = this.dependencies;
        }
        int hash = 7;
        Object[] keys = deps.keys;
        int[] levels = deps.values;
        for (int i = 0; i < keys.length; i++) {
            Object key = keys[i];
            if (key == null || levels[i] != 1) {
                continue;
            }
            TimedNode record;
            if (key instanceof DerivedStateImpl) {
                DerivedStateImpl derived = (DerivedStateImpl) key;
                record = derived.calculateState((DerivedStateRecord) w92.j(derived.getFirstRecord(), snapshot), snapshot, false, derived.scope);
            } else {
                // The state's first record, under whichever state-object type the state has.
                TimedNode first;
                if (key instanceof vb2) {
                    first = ((vb2) key).getFirstRecord();
                } else if (key instanceof StateObject) {
                    first = ((StateObject) key).firstStateRecord();
                } else if (key instanceof LayoutCallbacks) {
                    first = ((LayoutCallbacks) key).getRoot();
                } else {
                    continue;
                }
                record = w92.j(first, snapshot);
            }
            if (record == null) {
                continue;
            }
            hash = hash * 31 + System.identityHashCode(record);
            hash = hash * 31 + Long.hashCode(record.time);
        }
        return hash;
    }
}
