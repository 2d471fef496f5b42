/*
 * Plain stand-in: replaces datatransport SQLite event store (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventStore {
    /** The wall clock the store stamps attempts with. */
    public Extender clock = new Extender(0);
    public DatabaseHelper database;
    public DatabaseHelper helper;
    public UploadScheduler snapshots;
}
