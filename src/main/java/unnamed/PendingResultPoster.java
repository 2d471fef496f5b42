/*
 * Delivers the UpdateState that an HTTP request produced to UpdateManager, but only while that
 * request is still UpdateManager.activeTask, so results from older requests are dropped. Kind 0
 * also ends the request: it clears activeTask and replaces the result with UpdateStates.idle if
 * the request was cancelled. Any other kind posts only for a live, uncancelled request and leaves
 * activeTask set.
 */
package unnamed;

public final class PendingResultPoster implements Runnable {
    public final int kind;
    public final HttpRequestState task;
    public final UpdateState result;

    public PendingResultPoster(HttpRequestState httpRequestState, UpdateState updateState, int i) {
        this.kind = i;
        this.task = httpRequestState;
        this.result = updateState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HttpRequestState httpRequestState = this.task;
                UpdateState updateState = this.result;
                // The check compares references, so an equal but different request object never
                // matches.
                if (UpdateManager.activeTask == httpRequestState) {
                    UpdateManager.activeTask = null;
                    if (httpRequestState.cancelled) {
                        // A cancelled request still clears activeTask, but it reports idle in
                        // place of its own result.
                        updateState = UpdateStates.idle;
                    }
                    UpdateManager.updateState(updateState);
                    return;
                }
                return;
            default:
                HttpRequestState httpRequestState2 = this.task;
                UpdateState updateState2 = this.result;
                // activeTask is left untouched here, so later postings for the same request can
                // still get through.
                if (UpdateManager.activeTask == httpRequestState2 && !httpRequestState2.cancelled) {
                    UpdateManager.updateState(updateState2);
                    return;
                }
                return;
        }
    }
}
