/*
 * Replaces Kotlin runtime helpers under the name the callers use (closeFinally (CloseableKt); also pick-image request helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CloseUtils {
    public CloseUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
