/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin Intrinsics null checks). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class NullChecks {
    public NullChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static RuntimeException fail(Object message) {
        if ("Check failed.".equals(message)) {
            throw new IllegalStateException("Check failed.");
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
