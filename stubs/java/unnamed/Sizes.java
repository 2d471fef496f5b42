/*
 * Replaces Kotlin's collectionSizeOrDefault (CollectionsKt): the size of a Collection, else 10.
 */
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
