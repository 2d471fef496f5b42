/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin require failure helper (Failed requirement)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Requirements {
    public Requirements() {
    }

    public static RuntimeException fail(Object message) {
        if ("Check failed.".equals(message)) {
            throw new IllegalStateException("Check failed.");
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
