/*
 * Replaces the renamed Room InvalidationTracker.Observer: told which of its tables changed.
 */
package unnamed;

import java.util.Set;

public abstract class TableObserver {
    public final String[] tables;

    public TableObserver(String... tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);

    /** Ids of tables being observed, counted per table (multi-instance client). */
    public final TableStates tableStates = new TableStates();

    /** The given table names with their ids (their position in tables, -1 when not tracked). */
    public CityItem resolveTables(String[] names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = java.util.Arrays.asList(tables).indexOf(names[i]);
        }
        return new CityItem(names, ids);
    }

    public static final class TableStates {
        public final java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();

        public synchronized void onAdded(int[] ids) {
            for (int id : ids) {
                counts.merge(id, 1, Integer::sum);
            }
        }
    }
}
