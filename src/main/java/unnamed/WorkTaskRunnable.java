/*
 * An action whose behaviour depends on kind. Kind 0 returns the result of c() on a Worker payload.
 * Any other kind enqueues a WorkChain payload. That path rejects chains with cycles, writes the
 * chain inside one database transaction, and reschedules eligible work when the write reports that
 * scheduling is needed.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

public final class WorkTaskRunnable implements ActionSupplier {
    public final int kind;
    public final Object payload;

    /**
     * The payload type must match the kind: a Worker for 0, and a WorkChain for every other value.
     */
    public WorkTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public Object run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return ((Worker) obj).c();
            default:
                WorkChain chain = (WorkChain) obj;
                String tag = EnqueueHelper.TAG;
                WorkManagerCore workManager = chain.workManager;
                HashSet hashSet = new HashSet();
                hashSet.addAll(chain.ids);
                HashSet prerequisites = WorkChain.prerequisiteIds(chain);
                Iterator it = hashSet.iterator();
                // The chain has a cycle when one of its own ids is also a prerequisite
                boolean hasCycle;
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(chain.ids);
                        hasCycle = false;
                        break;
                    }
                    if (prerequisites.contains((String) it.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                UnitValue unitValue = null;
                if (!hasCycle) {
                    WorkDatabase workDatabase = workManager.database;
                    WorkConfig workConfig = workManager.configuration;
                    // The content-URI limit check and the insert share one transaction, so a
                    // failure in either rolls back both. endTransaction in finally always closes
                    // it, and commits only if setTransactionSuccessful was reached.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        ActivityHelper3.checkContentUriLimit(workDatabase, workConfig, chain);
                        needsScheduling = EnqueueHelper.addToDatabase(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Rescheduling runs after the commit, outside the transaction, so schedulers
                    // see the stored work.
                    if (needsScheduling) {
                        WorkSchedulers.rescheduleEligibleWork(workConfig, workManager.database, workManager.schedulers);
                    }
                    return UnitValue.INSTANCE;
                } else {
                    // A cyclic chain is never written; it is reported as an illegal state whose
                    // message includes the chain.
                    ErrorReporter.throwIllegalState(chain, ")", "WorkContinuation has cycles (");
                    return unitValue;
                }
        }
    }
}
