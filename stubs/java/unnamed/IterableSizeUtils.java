/*
 * Replaces Kotlin runtime helpers under the name the callers use (collectionSizeOrDefault). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as CollectionSize, which holds them.
 */
package unnamed;

public class IterableSizeUtils extends CollectionSize {
    public IterableSizeUtils() {
    }
}
