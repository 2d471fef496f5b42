/*
 * Replaces the renamed androidx.collection ScatterMap constant EmptyGroup: the metadata of a table
 * with no slots.
 */
package unnamed;

public class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = ScatterTable.EMPTY_GROUP;

    ScatterMapDefaults() {
    }
}
