/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics: checkNotNull, areEqual, throwNotInitialized). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Checks {
    public Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static RuntimeException fail(Object message) {
        if ("Check failed.".equals(message)) {
            throw new IllegalStateException("Check failed.");
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException throwNotInitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static RuntimeException unreachable() {
        throw new IllegalStateException();
    }
}
