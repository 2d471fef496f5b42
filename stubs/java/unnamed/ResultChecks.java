/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin ResultKt throwOnFailure). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ResultChecks {
    public ResultChecks() {
    }

    public static void rethrowIfFailed(Object result) {
        Throwable failure = CollectionSupport.exceptionOrNull(result);
        if (failure != null) {
            throw CollectionSupport.<RuntimeException>sneaky(failure);
        }
    }
}
