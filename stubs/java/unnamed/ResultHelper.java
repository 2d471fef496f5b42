/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Result throwOnFailure helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ResultHelper {
    public ResultHelper() {
    }

    public static void rethrowIfFailed(Object result) {
        Throwable failure = CollectionSupport.exceptionOrNull(result);
        if (failure != null) {
            throw CollectionSupport.<RuntimeException>sneaky(failure);
        }
    }
}
