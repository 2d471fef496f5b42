/*
 * Replaces Kotlin's sequence functions under the name the callers use: mapNotNull (map, then drop
 * the nulls), take and toList, handing on to kotlin-stdlib.
 */
package unnamed;

import java.util.List;

public class SequenceOps {
    public SequenceOps() {
    }

    public static FilteredSequence mapNotNull(kotlin.sequences.Sequence sequence, Object transform) {
        return new FilteredSequence(new TransformedSequence(2, sequence, transform), true, Identity.INSTANCE);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.take(sequence, n);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
