/*
 * Replaces the renamed kotlinx.coroutines.CoroutineScope: something that owns a coroutine context
 * (normally with a job) in which coroutines are launched.
 */
package unnamed;

public interface CoroutineScope {
    CoroutineContext2 getCoroutineContext();
}
