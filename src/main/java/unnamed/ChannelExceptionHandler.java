/*
 * Cancels a suspended Outcome when the job it watches starts cancelling, unless the outcome's
 * dispatched delegate takes the cancellation for later.
 */
package unnamed;

public final class ChannelExceptionHandler extends JobListenerNode {
    public final Outcome continuation;

    public ChannelExceptionHandler(Outcome outcome) {
        continuation = outcome;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void handleException(Throwable throwable) {
        TaskNode job = getJob();
        Outcome outcome = continuation;
        Throwable cause = outcome.getCancellationCause(job);
        // A reusable outcome whose delegate postpones the cause is left alone. Otherwise the
        // outcome is cancelled, and a non-reusable one is also detached.
        if (!outcome.isReusable() || !((DispatchedWrapper) outcome.delegate).postponeCancellation(cause)) {
            outcome.cancel(cause);
            if (!outcome.isReusable()) {
                outcome.detachChild();
            }
        }
    }
}
