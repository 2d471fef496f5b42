/*
 * Replaces the renamed Room TableInfo: a table's columns, foreign keys and indices, as the
 * generated schema expects them or as read from an open database (read uses PRAGMA table_info).
 * Two descriptions are equal when their names, columns and (when both are known) foreign keys
 * and indices are.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public TableInfo(String name, Map columns, Set foreignKeys) {
        this(name, columns, foreignKeys, Collections.emptySet());
    }

    /** Reads the columns of tableName from the open database. */
    public static TableInfo read(WorkDatabase2 db, String tableName) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        RowCursor cursor = db.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = StatementUtils.getColumnIndex(cursor, "name");
            int typeIndex = StatementUtils.getColumnIndex(cursor, "type");
            int notNullIndex = StatementUtils.getColumnIndex(cursor, "notnull");
            int pkIndex = StatementUtils.getColumnIndex(cursor, "pk");
            int defaultIndex = StatementUtils.getColumnIndex(cursor, "dflt_value");
            while (cursor.step()) {
                String name = cursor.getString(nameIndex);
                columns.put(name, new ColumnInfo(name, cursor.getString(typeIndex), cursor.getLong(notNullIndex) != 0,
                        (int) cursor.getLong(pkIndex), cursor.isNull(defaultIndex) ? null : cursor.getString(defaultIndex), 2));
            }
        } finally {
            StatementUtils.closeQuietly(cursor);
        }
        // Foreign keys are left empty and indices null, unlike Room, which reads both, so an
        // expected table that declares foreign keys never equals this.
        return new TableInfo(tableName, columns, Collections.emptySet(), null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo o = (TableInfo) other;
        if (!name.equals(o.name) || !columns.equals(o.columns)) {
            return false;
        }
        if (foreignKeys != null && o.foreignKeys != null && !foreignKeys.equals(o.foreignKeys)) {
            return false;
        }
        if (indices == null || o.indices == null) {
            return true;
        }
        return indices.equals(o.indices);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * name.hashCode() + columns.hashCode()) + (foreignKeys == null ? 0 : foreignKeys.hashCode());
    }

    @Override
    public String toString() {
        return "TableInfo {\n    name = '" + name + "',\n    columns = " + columns.values() + ",\n    foreignKeys = "
                + foreignKeys + "\n    indices = " + indices + "\n}";
    }
}
