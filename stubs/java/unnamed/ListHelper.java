/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOf). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListHelper {
    public ListHelper() {
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }
}
