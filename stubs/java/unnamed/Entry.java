/*
 * Replaces the renamed kotlinx.coroutines.DisposableHandle: something registered that can be
 * undone. Implementations name the undo either cancel or release; dispose calls it.
 */
package unnamed;

public interface Entry {
    default void cancel() {
        release();
    }

    default void release() {
        cancel();
    }

    default void dispose() {
        release();
    }
}
