/*
 * Replaces Room's ObserverWrapper: an invalidation observer with the ids and names of its tables.
 */
package unnamed;

public class ObserverWrapper {
    public final Object observer;
    public final int[] tableIds;
    public final String[] tableNames;
    /** The set of the single table name, or empty when there is none (reused for one-table observers). */
    public final java.util.Set<String> singleTableSet;

    public ObserverWrapper(Object observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = tableNames.length != 0 ? java.util.Collections.singleton(tableNames[0]) : java.util.Collections.<String>emptySet();
    }
}
