/*
 * Replaces the renamed Room TableInfo.Column: a column's name, declared type (compared by SQLite
 * type affinity), NOT NULL flag, position in the primary key and default value.
 */
package unnamed;

import java.util.Locale;

public final class ColumnInfo {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    /** SQLite's type affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC. */
    static int affinityOf(String type) {
        if (type == null) {
            return 5;
        }
        String t = type.toUpperCase(Locale.US);
        if (t.contains("INT")) {
            return 3;
        }
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
            return 2;
        }
        if (t.contains("BLOB")) {
            return 5;
        }
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
            return 4;
        }
        return 1;
    }

    public boolean isPrimaryKey() {
        return primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo o = (ColumnInfo) other;
        // The primary key position is always compared here, whereas Room compares the exact
        // position only from API 20 on and below that only whether both columns are in the key.
        if (isPrimaryKey() != o.isPrimaryKey() || primaryKeyPosition != o.primaryKeyPosition) {
            return false;
        }
        if (!name.equals(o.name) || notNull != o.notNull) {
            return false;
        }
        // Default values are compared with plain equals here, whereas Room's own comparison also
        // matches a value written inside surrounding parentheses.
        if (createdFrom == 1 && o.createdFrom == 2 && defaultValue != null && !defaultValue.equals(o.defaultValue)) {
            return false;
        }
        if (createdFrom == 2 && o.createdFrom == 1 && o.defaultValue != null && !o.defaultValue.equals(defaultValue)) {
            return false;
        }
        if (createdFrom != 0 && createdFrom == o.createdFrom
                && (defaultValue != null ? !defaultValue.equals(o.defaultValue) : o.defaultValue != null)) {
            return false;
        }
        return affinity == o.affinity;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + affinity;
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "\n            |Column {\n            |   name = '" + name + "',\n            |   type = '" + type
                + "',\n            |   affinity = '" + affinity + "',\n            |   notNull = '" + notNull
                + "',\n            |   primaryKeyPosition = '" + primaryKeyPosition + "',\n            |   defaultValue = '"
                + (defaultValue == null ? "undefined" : defaultValue) + "'\n            |}\n        ";
    }
}
