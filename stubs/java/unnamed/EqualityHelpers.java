/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics null-safe equals). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as EqualityChecks, which holds them.
 */
package unnamed;

public class EqualityHelpers extends EqualityChecks {
    public EqualityHelpers() {
    }
}
