/*
 * Replaces Kotlin runtime helpers under the name the callers use (NoWhenBranchMatchedException thrower). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class WhenErrors {
    public WhenErrors() {
    }

    public static RuntimeException noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
