/*
 * androidx.work's SystemJobService under its real name, as the app's code imports it: the
 * JobService that runs WorkManager's jobs (the work itself is in unnamed.SystemJobService).
 */
package androidx.work.impl.background.systemjob;

public class SystemJobService extends unnamed.SystemJobService {
}
