/*
 * Replaces the renamed androidx.collection ScatterMap constant EmptyGroup: the metadata of a table
 * with no slots.
 * The same helpers as ScatterMapDefaults, which holds them.
 */
package unnamed;

public final class KeyValueMapDefaults extends ScatterMapDefaults {
    private KeyValueMapDefaults() {
    }
}
