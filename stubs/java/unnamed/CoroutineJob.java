/*
 * Replaces the renamed kotlinx.coroutines.Job: a cancellable piece of work with a life-cycle
 * (new, active, cancelling, completed) found in a context under the job key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineElement, Cancellable {
    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    boolean start();

    CancellationException getCancellationException();

    Entry invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, Object handler);

    default Entry invokeOnCompletion(Object handler) {
        return invokeOnCompletionWith(false, true, handler);
    }
}
