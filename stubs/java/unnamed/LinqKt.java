/*
 * Replaces Kotlin runtime helpers under the name the callers use (collection toList/toMutableSet). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class LinqKt {
    public LinqKt() {
    }

    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, separator, prefix, postfix, transform);
    }

    public static <T> java.util.List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> java.util.Set<T> toMutableSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }
}
