/*
 * Plain stand-in: replaces datatransport SQLite event store (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventStore {
    public Object clock;
    public DatabaseHelper database;
    public DatabaseHelper helper;
    public UploadScheduler snapshots;
}
