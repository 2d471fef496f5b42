/*
 * Replaces Kotlin runtime helpers under the name the callers use (setOf helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SetUtils {
    public SetUtils() {
    }

    public static <T> java.util.Set<T> setOf(T... elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
