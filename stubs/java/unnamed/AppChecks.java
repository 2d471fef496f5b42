/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics.throwUninitializedPropertyAccessException helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class AppChecks {
    public AppChecks() {
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
