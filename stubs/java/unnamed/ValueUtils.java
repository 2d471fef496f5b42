/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics.areEqual null-safe equality). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as EqualityChecks, which holds them.
 */
package unnamed;

public class ValueUtils extends EqualityChecks {
    public ValueUtils() {
    }
}
