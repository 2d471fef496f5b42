/*
 * Replaces Kotlin runtime helpers under the name the callers use (list helpers (listOf, lastIndex, firstOrNull)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListUtils {
    public ListUtils() {
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static <T> java.util.List<T> dropLast(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    public static Object firstOrNull(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object last(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static int lastIndex(java.util.List<?> list) {
        return list.size() - 1;
    }

    public static Object lastOrNull(Iterable<?> items) {
        return items instanceof java.util.List ? kotlin.collections.CollectionsKt.lastOrNull((java.util.List<?>) items) : kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.ArrayList<T> mutableListOf(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static <T> java.util.List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
