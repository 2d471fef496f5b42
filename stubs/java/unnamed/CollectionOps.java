/*
 * Replaces Kotlin runtime helpers under the name the callers use (collection plus/toList extensions). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CollectionOps {
    public CollectionOps() {
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
