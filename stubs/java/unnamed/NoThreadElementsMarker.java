/*
 * Replaces the type of kotlinx NO_THREAD_ELEMENTS: the thread-context state meaning nothing was
 * swapped.
 */
package unnamed;

public interface NoThreadElementsMarker {
}
