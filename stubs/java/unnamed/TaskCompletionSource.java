/*
 * Stand-in for Play services' Task with its chaining calls: addListener runs a completion
 * listener on an executor once the task is done, and withFallback maps a failure through an
 * error mapper and a success through a continuation. TaskImpl holds the state.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class TaskCompletionSource extends ResultTask {
    public abstract TaskCompletionSource addListener(Executor executor, Object listener);

    public abstract TaskCompletionSource withFallback(Object onFailure, Object onSuccess);
}
