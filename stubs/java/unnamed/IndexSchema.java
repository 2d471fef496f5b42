/*
 * Replaces the renamed Room TableInfo.Index: one index of a table (its name, whether it is
 * unique, its columns and their ASC/DESC orders, all ASC when none are given). Indexes whose
 * names both carry Room's generated "index_" prefix match whatever the rest of the name is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexSchema {
    public static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexSchema(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        if (orders == null || orders.isEmpty()) {
            List<String> ascending = new ArrayList<>(columns.size());
            for (int i = 0; i < columns.size(); i++) {
                ascending.add("ASC");
            }
            this.orders = Collections.unmodifiableList(ascending);
        } else {
            this.orders = orders;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexSchema)) {
            return false;
        }
        IndexSchema o = (IndexSchema) other;
        if (unique != o.unique || !columns.equals(o.columns) || !orders.equals(o.orders)) {
            return false;
        }
        return name.startsWith(DEFAULT_PREFIX) ? o.name.startsWith(DEFAULT_PREFIX) : name.equals(o.name);
    }

    @Override
    public int hashCode() {
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return 31 * result + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
