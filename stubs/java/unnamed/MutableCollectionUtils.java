/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin MutableCollections addAll helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MutableCollectionUtils {
    public MutableCollectionUtils() {
    }

    public static boolean addAll(java.util.Collection destination, Object elements) {
        return CollectionSupport.addAll(destination, elements);
    }

    public static boolean appendTo(java.util.Collection destination, Object elements) {
        return CollectionSupport.addAll(destination, elements);
    }
}
