/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Result exceptionOrNull helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ResultUtils {
    public ResultUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return CollectionSupport.exceptionOrNull(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return CollectionSupport.exceptionOrNull(result);
    }
}
