/*
 * Replaces Kotlin runtime helpers under the name the callers use (closeFinally helper (kotlin.io.CloseableKt)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as CloseUtils, which holds them.
 */
package unnamed;

public class CloseableUtils extends CloseUtils {
    public CloseableUtils() {
    }
}
