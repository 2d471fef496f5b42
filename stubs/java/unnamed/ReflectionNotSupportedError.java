/*
 * Replaces Kotlin's KotlinReflectionNotSupportedError: thrown when a reference needs
 * kotlin-reflect, which is not on the class path.
 */
package unnamed;

public final class ReflectionNotSupportedError extends Error {
    public ReflectionNotSupportedError(String message) {
        super(message);
    }
}
