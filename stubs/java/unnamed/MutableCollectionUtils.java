/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin MutableCollections addAll helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MutableCollectionUtils {
    public MutableCollectionUtils() {
    }

    /** Adds elements (an Iterable, array or sequence) to destination; the callers pass the elements first. */
    public static boolean addAll(Object elements, java.util.Collection destination) {
        return CollectionSupport.addAll(destination, elements);
    }

    public static boolean appendTo(Object elements, java.util.Collection destination) {
        return CollectionSupport.addAll(destination, elements);
    }
}
