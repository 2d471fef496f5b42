/*
 * Replaces the renamed kotlin.coroutines.CoroutineContext (second renamed name of the same
 * contract; see CoroutineContext).
 */
package unnamed;

public interface CoroutineContext2 extends CoroutineContext {
}
