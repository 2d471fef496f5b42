/*
 * Replaces Kotlin runtime helpers under the name the callers use (closeFinally helper (kotlin.io.CloseableKt)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CloseableUtils {
    public CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
