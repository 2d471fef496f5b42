/*
 * Replaces Kotlin runtime helpers under the name the callers use (Intrinsics.areEqual for strings). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as Equality, which holds them.
 */
package unnamed;

public class StringCompare extends Equality {
    public StringCompare() {
    }
}
