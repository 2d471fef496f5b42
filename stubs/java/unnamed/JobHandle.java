/*
 * Replaces the renamed kotlinx.coroutines.CompletableJob: a job completed by its owner.
 */
package unnamed;

public interface JobHandle extends CancellableJob {
    boolean complete();

    boolean completeExceptionally(Throwable exception);
}
