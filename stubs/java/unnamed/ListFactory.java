/*
 * Replaces Kotlin runtime helpers under the name the callers use (listOf). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as ListHelper, which holds them.
 */
package unnamed;

public class ListFactory extends ListHelper {
    public ListFactory() {
    }
}
