/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics lateinit uninitialized-property throw). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class InitChecks {
    public InitChecks() {
    }

    public static RuntimeException throwNotInitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
