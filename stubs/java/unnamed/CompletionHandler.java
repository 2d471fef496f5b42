/*
 * Replaces the renamed kotlinx completion handler node: invoke receives the job's final cause
 * (null when it completed normally). getContext tells whether it runs on cancelling.
 */
package unnamed;

public abstract class CompletionHandler extends JobListenerNode {
    public abstract void invoke(Throwable cause);

    public boolean getContext() {
        return isOnCancelling();
    }

    @Override
    public final void handleException(Throwable cause) {
        invoke(cause);
    }
}
