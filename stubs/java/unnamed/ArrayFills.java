/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt.fill). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayFills {
    public ArrayFills() {
    }

    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        java.util.Arrays.fill(array, fromIndex, toIndex, value);
    }
}
