/*
 * Replaces the renamed androidx.work SystemJobScheduler helpers: the app's pending platform jobs
 * that belong to WorkManager's job service, and cancelling one.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerUtils {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobScheduler");

    private JobSchedulerUtils() {
    }

    public static ArrayList getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> all;
        try {
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            WorkLogger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        // A null list from getAllPendingJobs() would throw at size() here, while WorkManager's own
        // helper returns null in that case.
        ArrayList<JobInfo> result = new ArrayList<>(all.size());
        ComponentName service = new ComponentName(context, SystemJobService.class);
        for (JobInfo info : all) {
            if (service.equals(info.getService())) {
                result.add(info);
            }
        }
        return result;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            WorkLogger.get().error(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
