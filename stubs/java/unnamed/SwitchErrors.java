/*
 * Replaces Kotlin runtime helpers under the name the callers use (NoWhenBranchMatched thrower). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SwitchErrors {
    public SwitchErrors() {
    }

    public static RuntimeException noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
