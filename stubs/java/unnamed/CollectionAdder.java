/*
 * Replaces Kotlin runtime helpers under the name the callers use (CollectionsKt.addAll). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CollectionAdder {
    public CollectionAdder() {
    }

    /** Adds elements (an Iterable, array or sequence) to destination; the callers pass the elements first. */
    public static boolean addAllTo(Object elements, java.util.Collection destination) {
        return CollectionSupport.addAll(destination, elements);
    }
}
