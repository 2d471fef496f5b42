/*
 * Replaces Kotlin's sequence functions (SequencesKt) under the name the callers use: toList, take,
 * map, asSequence/fromIterator (a sequence that can be iterated once) and toMutableList, handing
 * on to kotlin-stdlib.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class SequenceUtils {
    public SequenceUtils() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static java.util.ArrayList toMutableList(kotlin.sequences.Sequence sequence) {
        return new java.util.ArrayList(kotlin.sequences.SequencesKt.toMutableList(sequence));
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence sequence, int n) {
        return kotlin.sequences.SequencesKt.take(sequence, n);
    }

    public static MappedSequence map(kotlin.sequences.Sequence sequence, Object transform) {
        return new MappedSequence(2, sequence, transform);
    }

    public static OnceSequence asSequence(Iterator iterator) {
        return new OnceSequence(iterator);
    }

    public static OnceSequence fromIterator(Iterator iterator) {
        return new OnceSequence(iterator);
    }
}
