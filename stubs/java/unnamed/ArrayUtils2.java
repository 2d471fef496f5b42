/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt (asIterable, toSet)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayUtils2 {
    public ArrayUtils2() {
    }

    public static <T> Iterable<T> asIterable(Object items) {
        return items instanceof Object[] ? kotlin.collections.ArraysKt.asIterable((T[]) items) : (Iterable<T>) items;
    }

    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int[] copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static <T> java.util.Set<T> toSet(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
