/*
 * Replaces Kotlin runtime helpers under the name the callers use (require/fail throw helpers (also used by compose text)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class Assertions {
    public Assertions() {
    }

    public static RuntimeException fail() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static RuntimeException require(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
