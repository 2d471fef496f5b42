/*
 * Replaces Kotlin runtime helpers under the name the callers use (string concat helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Strings {
    public Strings() {
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
