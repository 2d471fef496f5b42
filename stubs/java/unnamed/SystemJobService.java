/*
 * Replaces the renamed androidx.work SystemJobService: the JobService through which the platform
 * runs WorkManager's jobs. A started job runs the work whose id is in its extras through
 * WorkManager's processor; a stopped job stops it.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    public static final String h = WorkLogger.tagWithPrefix("SystemJobService");
    static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    @Override
    public boolean onStartJob(JobParameters params) {
        String id = params.getExtras() == null ? null : params.getExtras().getString(EXTRA_WORK_SPEC_ID);
        if (id == null) {
            WorkLogger.get().error(h, "WorkSpec id not found!");
            return false;
        }
        WorkManagerHolder workManager = WorkManagerHolder.getInstance(getApplicationContext());
        workManager.taskExecutor.queue.execute(() -> {
            DeleteArgs spec = workManager.database.g().findById(id);
            if (spec != null && spec.state == ItemRecord.ENQUEUED) {
                workManager.processor.startWork(spec, workManager.database.h().getTagsForWorkSpecId(id));
            }
            // Finishes the job as soon as the work is handed off, unlike androidx.work, which
            // calls jobFinished only when the work ends.
            jobFinished(params, false);
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        String id = params.getExtras() == null ? null : params.getExtras().getString(EXTRA_WORK_SPEC_ID);
        if (id != null) {
            WorkManagerHolder workManager = WorkManagerHolder.getInstance(getApplicationContext());
            WorkerWrapper running;
            synchronized (workManager.processor.lock) {
                running = workManager.processor.removeWorker(id);
            }
            WorkProcessor.interrupt(id, running, params.getStopReason());
        }
        // Never asks to reschedule; androidx.work does unless the work was cancelled.
        return false;
    }
}
