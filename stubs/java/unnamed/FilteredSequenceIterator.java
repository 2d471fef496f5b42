/*
 * Replaces the iterator of Kotlin's FilteringSequence under the name the callers use (see
 * FilteredIterator).
 */
package unnamed;

public final class FilteredSequenceIterator extends FilteredIterator {
    public FilteredSequenceIterator(Object filtering) {
        super(filtering);
    }
}
