/*
 * Replaces Kotlin runtime helpers under the name the callers use (joinToString). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as CollectionText, which holds them.
 */
package unnamed;

public class ListJoin extends CollectionText {
    public ListJoin() {
    }
}
