/*
 * Handle returned for an API request: cancel() stops the request. A handle made over a JobGroup
 * (a multi-page fetch) closes the group, so every page request in it is cancelled.
 */
package unnamed;

public class RequestHandle {
    public final JobGroup jobs;

    public RequestHandle(JobGroup jobs) {
        this.jobs = jobs;
    }

    public void cancel() {
        if (this.jobs != null) {
            this.jobs.close();
        }
    }
}
