/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Result throwOnFailure helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as ResultChecks, which holds them.
 */
package unnamed;

public class ResultHelper extends ResultChecks {
    public ResultHelper() {
    }
}
