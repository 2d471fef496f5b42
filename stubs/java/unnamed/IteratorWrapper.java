/*
 * Replaces the iterator of Kotlin's FilteringSequence under the name the callers use (see
 * FilteredIterator).
 */
package unnamed;

public final class IteratorWrapper extends FilteredIterator {
    public IteratorWrapper(Object filtering) {
        super(filtering);
    }
}
