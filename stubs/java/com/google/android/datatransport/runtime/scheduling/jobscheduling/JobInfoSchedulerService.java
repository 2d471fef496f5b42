/*
 * Plain stand-in: replaces datatransport JobInfoSchedulerService (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int d;

    public boolean onStartJob(JobParameters p0) {
        return false;
    }

    public boolean onStopJob(JobParameters p0) {
        return false;
    }
}
