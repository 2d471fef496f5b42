/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin Intrinsics.areEqual). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ObjectCompare {
    public ObjectCompare() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
