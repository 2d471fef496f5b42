/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Intrinsics uninitialized lateinit property exception thrower). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class PropertyErrors {
    public PropertyErrors() {
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
