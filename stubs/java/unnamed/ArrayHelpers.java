/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt filterNotNull/toSet). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayHelpers {
    public ArrayHelpers() {
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static boolean contains(Object array, Object element) {
        return CollectionSupport.arrayContains(array, element);
    }

    public static <T> java.util.ArrayList<T> filterNotNull(Object items) {
        return CollectionSupport.filterNotNull(items);
    }

    public static <T> java.util.Set<T> toSet(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
