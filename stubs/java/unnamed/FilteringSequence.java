/*
 * Replaces Kotlin's FilteringSequence under the name the callers use (see PredicateSequence).
 */
package unnamed;

public final class FilteringSequence extends PredicateSequence {
    public FilteringSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
