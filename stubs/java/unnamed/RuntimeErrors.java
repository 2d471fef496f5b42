/*
 * Replaces Kotlin runtime helpers under the name the callers use (Merged throw helpers: noWhenBranchMatched, compose/instantiation errors). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class RuntimeErrors {
    public RuntimeErrors() {
    }

    public static RuntimeException instantiationFailed(String prefix, Object type, Throwable cause) {
        throw new RuntimeException(prefix + type, cause);
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
