/*
 * Replaces Kotlin runtime helpers under the name the callers use (NoWhenBranchMatched/unexpected state helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Failures {
    public Failures() {
    }

    public static RuntimeException raise(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException unexpectedState() {
        throw new IllegalStateException();
    }
}
