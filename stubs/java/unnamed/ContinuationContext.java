/*
 * Replaces the renamed coroutine context type a continuation reports (see CoroutineContext2).
 */
package unnamed;

public interface ContinuationContext extends CoroutineContext2 {
}
