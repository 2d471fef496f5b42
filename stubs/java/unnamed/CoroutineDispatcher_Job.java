/*
 * Replaces the renamed kotlinx.coroutines.StandaloneCoroutine: the job returned by launch. An
 * exception its block throws that no parent handles is reported through the context's
 * exception handler.
 */
package unnamed;

public class CoroutineDispatcher_Job extends DeferredCoroutine {
    public CoroutineDispatcher_Job(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
