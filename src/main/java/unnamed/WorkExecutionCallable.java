/*
 * Runs one of two checks on a work wrapper, picked by kind. Kind 0 reads only the in-memory spec
 * and returns true when this run should stop now. Any other kind reads the stored state and, only
 * if it is still ENQUEUED, marks the item RUNNING and returns true.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkExecutionCallable implements Callable {
    public final int kind;
    public final vw2 wrapper;

    public WorkExecutionCallable(vw2 workerWrapper, int i) {
        this.kind = i;
        this.wrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean bValueOf;
        ItemRecord itemRecord = ItemRecord.ENQUEUED;
        vw2 workerWrapper = this.wrapper;
        switch (this.kind) {
            case 0:
                DeleteArgs deleteArgs = workerWrapper.spec;
                ItemRecord itemRecord2 = deleteArgs.state;
                String str = deleteArgs.id;
                // A spec that is no longer ENQUEUED returns true at once. A periodic spec, or an
                // ENQUEUED one already tried at least once, also returns true while the clock is
                // before nextScheduleTime; everything else returns false.
                if (itemRecord2 != itemRecord) {
                    u81.get().debug(WorkerLogTags.TAG, str + " is not in ENQUEUED state. Nothing more to do");
                    bValueOf = true;
                } else {
                    if (deleteArgs.isPeriodic() || (deleteArgs.state == itemRecord && deleteArgs.runAttemptCount > 0)) {
                        if (System.currentTimeMillis() < deleteArgs.nextScheduleTime()) {
                            u81.get().debug(WorkerLogTags.TAG, "Delaying execution for " + str + " because it is being executed before schedule.");
                            return true;
                        }
                    }
                    bValueOf = false;
                }
                return bValueOf;
            default:
                iw2 dao = workerWrapper.dao;
                String workSpecId = workerWrapper.workId;
                ItemRecord record = dao.findItem(workSpecId);
                boolean z = false;
                // The writes happen only after the state was read as ENQUEUED, so a second call on
                // an item already RUNNING returns false and changes nothing.
                if (record == itemRecord) {
                    dao.updateItem(ItemRecord.RUNNING, workSpecId);
                    ((Number) AppUtils.execute(dao.database, false, true, new LookupRequest(workSpecId, 19))).intValue();
                    dao.setInt(workSpecId, -256);
                    z = true;
                }
                return z;
        }
    }
}
