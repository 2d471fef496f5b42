/*
 * Replaces kotlinx.coroutines' InternalCompletionHandler: told when a job completes (with the
 * cause, null on success).
 */
package unnamed;

public interface h {
    void invoke(Throwable cause);
}
