/*
 * Replaces Kotlin runtime helpers under the name the callers use (ArraysKt.joinToString). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArrayStrings {
    public ArrayStrings() {
    }

    public static String join(Object array, CharSequence separator, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(array, separator, null, null, transform);
    }
}
