/*
 * Replaces Kotlin runtime helpers under the name the callers use (throws IllegalState for required null value). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ErrorUtils {
    public ErrorUtils() {
    }

    public static RuntimeException throwConcat(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
