/*
 * Replaces Kotlin runtime helpers under the name the callers use (CollectionsKt.addAll). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CollectionAdder {
    public CollectionAdder() {
    }

    public static boolean addAllTo(java.util.Collection destination, Object elements) {
        return CollectionSupport.addAll(destination, elements);
    }
}
