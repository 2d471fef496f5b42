/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOf). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Lists {
    public Lists() {
    }

    public static Object first(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static String joinText(Object items, CharSequence separator) {
        return CollectionSupport.joinToString(items, separator, null, null, null);
    }

    public static Object last(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static <T> java.util.List<T> of(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.List<T> of(T label, int unused) {
        return java.util.Collections.singletonList(label);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
