/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin mapOf helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MapHelper {
    public MapHelper() {
    }

    public static java.util.LinkedHashMap mapOf(Object... pairs) {
        return CollectionSupport.mapOf(pairs);
    }
}
