/*
 * Replaces Kotlin's Sequence.joinToString under the name the callers use, with Kotlin's defaults
 * for the parts the callers leave out (", " separator, no prefix or postfix).
 */
package unnamed;

public class Sequences {
    public Sequences() {
    }

    public static String joinToString(kotlin.sequences.Sequence sequence, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(sequence, null, null, null, transform);
    }
}
