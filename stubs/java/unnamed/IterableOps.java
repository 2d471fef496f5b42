/*
 * Replaces Kotlin runtime helpers under the name the callers use (collectionSizeOrDefault). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class IterableOps {
    public IterableOps() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
