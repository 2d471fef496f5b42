/*
 * Replaces the renamed kotlinx.coroutines.Job as a cancellable handle.
 */
package unnamed;

public interface CancellableJob extends CoroutineJob {
}
