/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOfNotNull). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListUtil {
    public ListUtil() {
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.List<T> listOfNotNull(T element) {
        return element == null ? java.util.Collections.<T>emptyList() : java.util.Collections.singletonList(element);
    }
}
