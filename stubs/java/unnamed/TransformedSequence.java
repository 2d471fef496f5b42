/*
 * Replaces Kotlin's TransformingSequence (sequence.map) under the name the callers use (see
 * FilterSequence).
 */
package unnamed;

public final class TransformedSequence extends FilterSequence {
    public TransformedSequence(int kind, kotlin.sequences.Sequence sequence, Object function) {
        super(kind, sequence, function);
    }
}
