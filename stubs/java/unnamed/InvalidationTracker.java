/*
 * Replaces the renamed Room InvalidationTracker: keeps the observers of a database's tables and,
 * after each write transaction, tells every observer of the written tables that they changed.
 * (This program's databases report a write on any of their tables as a change of all of them.)
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    public final Database2 database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;
    private final CopyOnWriteArrayList<TableObserver> observers = new CopyOnWriteArrayList<>();

    public InvalidationTracker(Database2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    public void internalInit(WorkDatabase2 connection) {
    }

    public void addObserver(TableObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(TableObserver observer) {
        observers.remove(observer);
    }

    /** Called after a write transaction on the database. */
    public void notifyWritten() {
        notifyObserversByTableNames(tableNames);
    }

    public void notifyObserversByTableNames(String... tables) {
        Set<String> changed = new HashSet<>();
        for (String t : tables) {
            changed.add(t.toLowerCase(Locale.US));
        }
        for (TableObserver observer : observers) {
            Set<String> hit = new HashSet<>();
            for (String t : observer.tables) {
                if (changed.contains(t.toLowerCase(Locale.US))) {
                    hit.add(t);
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }

    @Override
    public String toString() {
        return "InvalidationTracker" + Arrays.toString(tableNames);
    }
}
