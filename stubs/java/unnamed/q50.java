/*
 * Replaces Kotlin's CoroutineContext.Element (obfuscated name): one element of a coroutine
 * context, itself a context holding only that element.
 */
package unnamed;

public interface q50 extends s50 {
}
