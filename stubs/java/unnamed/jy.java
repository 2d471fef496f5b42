/*
 * Replaces Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt, Iterables.kt) under
 * the name the callers use: the size of a collection, or 10 for any other iterable.
 */
package unnamed;

import java.util.Collection;

public final class jy {
    private jy() {
    }

    public static int c0(Iterable items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
