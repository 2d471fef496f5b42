/*
 * A Callback that, for kinds 0 and 1 (which behave identically), cancels a CancellableCall. For
 * any other kind it builds a SnapshotRecord for the given id set, with the stored callback as its
 * target.
 */
package unnamed;

public final class CancellationHandler implements Callback {
    public final int kind;
    public final Object target;

    public CancellationHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CancellableCall) this.target).cancel();
                return unit;
            case 1:
                ((CancellableCall) this.target).cancel();
                return unit;
            default:
                SnapshotIdSet snapshotIds = (SnapshotIdSet) obj;
                long j;
                // The global counter is read and advanced under the lock, so concurrent callers
                // get distinct ids: nextId 7 gives this record 7 and leaves 8.
                synchronized (SnapshotKt.lock) {
                    j = SnapshotKt.nextId++;
                }
                Callback callback = (Callback) this.target;
                return new SnapshotRecord(j, snapshotIds, callback);
        }
    }
}
