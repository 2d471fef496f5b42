/*
 * Replaces Kotlin runtime helpers under the name the callers use (closeFinally helper (use)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class IoUtils {
    public IoUtils() {
    }

    public static void closeWithCause(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
