/*
 * Replaces the renamed coroutine context of a dispatcher plus a job.
 */
package unnamed;

public interface ExecutionContext extends CoroutineContext2 {
}
