/*
 * Handle returned for an API request: cancel() stops the request. A handle made over a JobGroup
 * (a multi-page fetch) closes the group, so every page request in it is cancelled; a handle made
 * over one call (a request a screen's RequestWrapper started) cancels only that call. It is the
 * CancellableCall a JobGroup keeps for a request it started.
 */
package unnamed;

public class RequestHandle implements CancellableCall, ApiCall {
    public final JobGroup jobs;
    public final CancellableCall call;

    public RequestHandle(JobGroup jobs) {
        this.jobs = jobs;
        this.call = null;
    }

    public RequestHandle(CancellableCall call) {
        this.jobs = null;
        this.call = call;
    }

    public void cancel() {
        if (this.jobs != null) {
            this.jobs.close();
        }
        if (this.call != null) {
            this.call.cancel();
        }
    }
}
