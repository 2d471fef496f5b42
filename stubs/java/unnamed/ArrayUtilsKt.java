/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt.toList). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayUtilsKt {
    public ArrayUtilsKt() {
    }

    public static <T> java.util.List<T> toList(T... elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }
}
