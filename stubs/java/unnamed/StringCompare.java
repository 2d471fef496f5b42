/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics.areEqual for strings). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringCompare {
    public StringCompare() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
