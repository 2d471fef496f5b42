/*
 * Replaces Kotlin runtime helpers under the name the callers use (joinToString). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ListJoin {
    public ListJoin() {
    }

    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, separator, prefix, postfix, transform);
    }
}
