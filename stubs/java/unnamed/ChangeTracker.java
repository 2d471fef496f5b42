/*
 * Replaces Room's InvalidationTracker as the multi-instance client sees it: the database (for its
 * coroutine scope), the tracked table names, the registered observers under a lock, and the
 * table-state observer that resolves names to ids.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class ChangeTracker {
    public Host database;
    public String[] tableNames = new String[0];
    public final LinkedHashMap observerMap = new LinkedHashMap();
    public TableObserver tableObserver;
    public final ReentrantLock lock = new ReentrantLock();

    /** The database side the tracker needs. */
    public interface Host {
        CoroutineScope getCoroutineScope();
    }
}
