/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics null-safe equals). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class EqualityChecks {
    public EqualityChecks() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
