/*
 * Replaces the renamed kotlinx CoroutinesInternalError: thrown when the coroutine machinery itself
 * fails while running a task.
 */
package unnamed;

public final class FatalTaskError extends Error {
    public FatalTaskError(String message, Throwable cause) {
        super(message, cause);
    }
}
