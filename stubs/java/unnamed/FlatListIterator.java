/*
 * Replaces the renamed coroutine context element type a provider returns from get(key).
 */
package unnamed;

public interface FlatListIterator extends CoroutineElement {
}
