/*
 * Replaces Kotlin's FilteringSequence under the name the callers use (see PredicateSequence).
 */
package unnamed;

public final class FilteredSequence extends PredicateSequence {
    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
