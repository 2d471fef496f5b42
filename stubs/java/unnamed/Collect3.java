/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOf collection builder). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Collect3 {
    public Collect3() {
    }

    public static kotlin.ranges.IntRange indicesOf(Object items) {
        return items instanceof java.util.Collection
                ? kotlin.collections.CollectionsKt.getIndices((java.util.Collection<?>) items)
                : new kotlin.ranges.IntRange(0, java.lang.reflect.Array.getLength(items) - 1);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
