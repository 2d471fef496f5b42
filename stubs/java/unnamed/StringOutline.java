/*
 * Replaces Kotlin runtime helpers under the name the callers use (string join/concat helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringOutline {
    public StringOutline() {
    }

    public static String join(Object a, Object b, String prefix, String middle) {
        return prefix + a + middle + b;
    }
}
