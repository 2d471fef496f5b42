/*
 * Replaces Compose's mutable snapshot as the global snapshot (GlobalSnapshotFrame) uses it.
 * Compose's runtime composes nothing in this app, so no nested or mutable snapshots are ever open: every
 * state read and write goes to the global snapshot, which is never read-only, has no read or
 * write observers, and commits nothing (its writes are visible at once). A nested snapshot taken
 * from it sees the same records.
 */
package unnamed;

public class SnapshotFrame extends SnapshotHandle {
    public ObserverCallback readObserver;
    public ObserverCallback writeObserver;

    public SnapshotFrame(long id, SnapshotIdSet invalid) {
        super(id, invalid);
    }

    @Override
    public void enter() {
    }

    @Override
    public boolean getReadOnly() {
        return false;
    }

    @Override
    public ObserverCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public ObserverCallback getWriteObserver() {
        return this.writeObserver;
    }

    @Override
    public void commit() {
    }

    @Override
    public void releaseRecord(LayoutCallbacks record) {
    }

    @Override
    public Snapshot takeNestedSnapshot(ObserverCallback readObserver) {
        SnapshotFrame nested = new SnapshotFrame(getId(), getInvalid());
        nested.readObserver = readObserver;
        return nested;
    }

    @Override
    public void validate() {
    }

    @Override
    public void leave() {
    }
}
