/*
 * Replaces Compose's Snapshot under the name that ParcelableMutableIntState and SubListView2
 * use; SnapshotKt.currentSnapshot returns a SnapshotFrame, which is one.
 */
package unnamed;

public abstract class SnapshotHandle extends Snapshot {

    public SnapshotHandle(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }
}
