/*
 * Replaces a renamed Kotlin collections helper (CollectionsKt.collectionSizeOrDefault): the size
 * of a collection, or 10 for any other iterable, as the initial capacity of a list built from it.
 */
package unnamed;

import java.util.Collection;

public final class jy {
    private jy() {
    }

    public static int c0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
