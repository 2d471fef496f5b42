/*
 * Replaces Kotlin runtime helpers under the name the callers use (addSuppressed and argument checks). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ExceptionUtils {
    public ExceptionUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    public static RuntimeException checkPositive(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
