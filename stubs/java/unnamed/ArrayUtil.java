/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt (toList, asList, contains)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayUtil {
    public ArrayUtil() {
    }

    public static <T> java.util.List<T> asList(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static boolean contains(Object array, Object element) {
        return CollectionSupport.arrayContains(array, element);
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object[] copyPrefix(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /**
     * defaultsMask is ignored, so the separator and transform are always used exactly as passed.
     * Kotlin's joinToString$default instead takes the defaults (separator ", ", no transform) for
     * each parameter whose mask bit is set.
     */
    public static String joinToString(Object array, CharSequence separator, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(array, separator, null, null, transform);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.Set<T> setOf(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }

    public static <T> java.util.List<T> toList(T... elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> java.util.Set<T> toSet(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
