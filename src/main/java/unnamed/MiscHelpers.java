/*
 * Small helpers the Kotlin schema reader calls: the index of a named column in a statement's
 * result, found as Room finds it (exact name, then a quoted or table-qualified form; -1 if none).
 */
package unnamed;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static int columnIndexOf(RowCursor statement, String name) {
        return StatementUtils.getColumnIndex(statement, name);
    }
}
