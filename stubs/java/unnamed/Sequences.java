/*
 * Replaces Kotlin's Sequence.joinToString as the callers use it (prependIndent's line sequence):
 * the elements joined with "\n", no prefix or postfix. The middle argument is the transform
 * (null for none).
 */
package unnamed;

public class Sequences {
    public Sequences() {
    }

    public static String joinToString(kotlin.sequences.Sequence sequence, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(sequence, "\n", null, null, transform);
    }
}
