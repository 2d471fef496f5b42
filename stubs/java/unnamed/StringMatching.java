/*
 * Replaces Kotlin runtime helpers under the name the callers use (startsWith helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as StringMatchUtils, which holds them.
 */
package unnamed;

public class StringMatching extends StringMatchUtils {
    public StringMatching() {
    }
}
