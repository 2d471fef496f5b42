/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin sequence joinToString). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Sequences {
    public Sequences() {
    }

    public static String joinToString(Object items, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, null, null, null, transform);
    }
}
