/*
 * Handle returned for an API request: cancel() stops the request. A handle made over a JobGroup
 * (a multi-page fetch) closes the group, so every page request in it is cancelled. It is the
 * CancellableCall a JobGroup keeps for a request it started.
 */
package unnamed;

public class RequestHandle implements CancellableCall {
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
