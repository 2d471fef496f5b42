/*
 * GEN stand-in for JobInfoSchedulerService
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
