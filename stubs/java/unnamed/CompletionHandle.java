/*
 * Replaces the renamed kotlinx.coroutines.DisposableHandle returned by invokeOnCompletion.
 */
package unnamed;

public interface CompletionHandle extends Entry {
}
