/*
 * Replaces Kotlin runtime helpers under the name the callers use (lateinit not-initialized throw). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as InitChecks, which holds them.
 */
package unnamed;

public class LateInit extends InitChecks {
    public LateInit() {
    }
}
