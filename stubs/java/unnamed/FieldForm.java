/*
 * Replaces Kotlin runtime helpers under the name the callers use (collections joinToString helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 * The same helpers as CollectionText, which holds them.
 */
package unnamed;

public class FieldForm extends CollectionText {
    public FieldForm() {
    }
}
