/*
 * Replaces the renamed Room statement helpers: find a result column by name (also as `name` or
 * ending in .name, as SQLite may report it), read the rows changed by the last statement, and
 * close quietly.
 */
package unnamed;

public final class StatementUtils {
    private StatementUtils() {
    }

    public static int getColumnIndex(RowCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        String suffix = "." + name;
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (quoted.equals(column) || (column != null && column.endsWith(suffix))) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(RowCursor statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + names + ']');
    }

    /** Number of rows the last INSERT, UPDATE or DELETE on this connection changed. */
    public static int getTotalChangedRows(WorkDatabase2 connection) {
        RowCursor statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            closeQuietly(statement);
        }
    }

    public static int changedRows(WorkDatabase2 connection) {
        return getTotalChangedRows(connection);
    }

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
            // Closing a statement that failed must not hide the first failure.
        }
    }
}
