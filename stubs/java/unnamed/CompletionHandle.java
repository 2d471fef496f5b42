/*
 * Replaces the renamed kotlinx.coroutines.DisposableHandle returned by invokeOnCompletion.
 */
package unnamed;

public interface CompletionHandle extends Entry {
    /** A handle completed when the job it watched has finished (ActionDispatcher2 kind 22) is done with: it is disposed. */
    default void complete(Object value) {
        dispose();
    }
}
