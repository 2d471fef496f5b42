/*
 * Runs one of two work-maintenance actions on a WorkTree, chosen by mode. Mode 0 runs a heartbeat
 * task inside a database transaction. Any other mode clears notifications and pending JobScheduler
 * jobs, then runs a suspending database transaction. Both paths end by rescheduling eligible work
 * with the tree's config, database and presetReference.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public final class HeartbeatJobTask implements ActionSupplier {
    public final int mode;
    public final WorkTree workTree;

    public HeartbeatJobTask(WorkTree workTree, int mode) {
        this.mode = mode;
        this.workTree = workTree;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                WorkDatabase workDatabase = this.workTree.database;
                workDatabase.getClass();
                // runInTransaction completes before the reschedule call below, so rescheduling
                // sees the transaction's writes.
                workDatabase.runInTransaction(new TaskRunnable3(workDatabase, "syromex-device-heartbeat", this.workTree, 4));
                WorkTree workTree = this.workTree;
                WorkSchedulers.rescheduleEligibleWork(workTree.config, workDatabase, workTree.presetReference);
                return UnitValue.INSTANCE;
            default:
                WorkDatabase workDatabase2 = this.workTree.database;
                Context context = this.workTree.context;
                String str = JobSchedulerUtils.TAG;
                // Notifications are cancelled only on API level 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    NotificationUtils.from(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                // getPendingJobs may return null; null and empty both mean there is nothing to
                // cancel.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerUtils.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                // The transaction result is unboxed as a Number and then discarded; a result that
                // is not a Number would throw ClassCastException.
                Object objRunSuspendingTransaction = AppUtils.runSuspendingTransaction(workDatabase2.g().a, false, true, new WorkSpecUpdateAction(2, 0L, null));
                ((Number) objRunSuspendingTransaction).intValue();
                WorkTree workTree2 = this.workTree;
                WorkSchedulers.rescheduleEligibleWork(workTree2.config, workDatabase2, workTree2.presetReference);
                return UnitValue.INSTANCE;
        }
    }
}
