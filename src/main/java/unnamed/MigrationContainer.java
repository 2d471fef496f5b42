/*
 * Groups database migrations by start version. Each start version maps to a TreeMap of migrations
 * keyed by end version. Kind 1 uses an access-ordered map, so lookups also reorder entries.
 * getLastEntry reads the final value under a lock on the map.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

public final class MigrationContainer {
    
    public final LinkedHashMap migrations;
    public final LinkedHashMap listeners; // the same map, as the listener registry (kind 1)

    public MigrationContainer(int kind) {
        switch (kind) {
            case 1: {
                // access-ordered map
                this.migrations = new LinkedHashMap(0, 0.75f, true);
                break;
            }
            case 2: {
                this.migrations = new LinkedHashMap();
                break;
            }
            default: {
                this.migrations = new LinkedHashMap();
                break;
            }
        }
        this.listeners = this.migrations;
    }

    public Listener2 getLastEntry() {
        Listener2 lng;
        synchronized (this.migrations) {
            Collection values = this.migrations.values();
            values.getClass();
            Iterable iterable = values;
            lng = null;
            // LinkedHashMap.values() is not a List, so the else branch normally runs: it walks the
            // whole iterator and keeps the final element. An empty map returns null.
            if (iterable instanceof List) {
                List l = (List) iterable;
                
                if (!(l.isEmpty())) {
                    lng = (Listener2) l.get(l.size() - 1);
                }
            } else {
                Iterator it2 = iterable.iterator();
                if (it2.hasNext()) {
                    Object last = it2.next();
                    while (it2.hasNext()) {
                        last = it2.next();
                    }
                    lng = (Listener2) last;
                }
            }
        }
        return lng;
    }

    public void addMigration(DatabaseMigration databaseMigration) {
        
        
        databaseMigration.getClass();
        int migration = databaseMigration.startVersion;
        int migrationss = databaseMigration.endVersion;
        Integer num = migration;
        LinkedHashMap linkedHashMap = this.migrations;
        // Missing start versions get a new TreeMap, which keeps end versions in ascending order.
        Object obj = linkedHashMap.get(num);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(num, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        // A second migration with the same start and end versions replaces the first one and logs
        // a warning.
        if (treeMap.containsKey(migrationss)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(migrationss)) + " with " + databaseMigration);
        }
        treeMap.put(migrationss, databaseMigration);
    }
}
