/*
 * Replaces androidx.collection's scatter-map constants (renamed): the shared empty metadata group.
 */
package unnamed;

public final class HashTables {
    /** The metadata of an empty table: one group whose slots are all empty, then the sentinel. */
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private HashTables() {
    }
}
