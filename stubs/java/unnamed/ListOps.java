/*
 * Replaces Kotlin runtime helpers under the name the callers use (list plus/take helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListOps {
    public ListOps() {
    }

    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static java.util.ArrayList combine(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, separator, prefix, postfix, transform);
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static <T> java.util.List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
