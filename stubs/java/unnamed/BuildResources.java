/*
 * Replaces Kotlin runtime helpers under the name the callers use (string concatenation helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as Strings, which holds them.
 */
package unnamed;

public class BuildResources extends Strings {
    public BuildResources() {
    }
}
