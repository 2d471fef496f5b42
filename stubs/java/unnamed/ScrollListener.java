/*
 * Replaces Kotlin's CoroutineContext.Key marker as the callers use it: a key that identifies a
 * kind of context element. It declares nothing; the key object itself is the identity.
 */
package unnamed;

public interface ScrollListener {
}
