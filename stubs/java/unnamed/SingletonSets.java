/*
 * Replaces Kotlin runtime helpers under the name the callers use (setOf(single element) helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SingletonSets {
    public SingletonSets() {
    }

    public static <T> java.util.List<T> of(T... elements) {
        return CollectionSupport.listOf(elements);
    }
}
