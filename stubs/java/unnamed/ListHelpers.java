/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOf). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListHelpers {
    public ListHelpers() {
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.List<T> listOf(T label, int unused) {
        return java.util.Collections.singletonList(label);
    }

    public static <T> java.util.List<T> listOf(T a, T b, T c) {
        return java.util.Arrays.asList(a, b, c);
    }

    public static RuntimeException throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
