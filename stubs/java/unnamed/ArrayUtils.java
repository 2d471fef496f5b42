/*
 * Replaces Kotlin runtime helpers under the name the callers use (CollectionsKt/ArraysKt (listOf, toSet, throwIndexOverflow)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayUtils {
    /** Compose's Arrangement.Start, Arrangement.Center and Arrangement.Top (stand-in markers). */
    public static final Object horizontalStart = new Object();
    public static final Object center = new Object();
    public static final Object verticalTop = new Object();
    /** horizontalStart under the name FormScreens uses (Arrangement.Start). */
    public static final Object start = horizontalStart;

    public ArrayUtils() {
    }

    public static <T> java.util.ArrayList<T> arrayListOf(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static <T> java.util.List<T> asList(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static java.util.List build(ItemBuilder builder) {
        return builder.build();
    }

    public static ItemBuilder createListBuilder() {
        return new ItemBuilder();
    }

    public static <T> java.util.ArrayList<T> filterNotNull(Object items) {
        return CollectionSupport.filterNotNull(items);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.List<T> listOfOne(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> java.util.Set<T> toSet(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
