/*
 * Replaces Kotlin's Intrinsics under its obfuscated name: b and equalsNullSafe are areEqual
 * (null-safe equals), b0 throws the lateinit "not initialized" exception, j compares two ints.
 */
package unnamed;

public class i21 {
    public i21() {
    }

    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static RuntimeException b0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static int j(int a, int b) {
        return Integer.compare(a, b);
    }
}
