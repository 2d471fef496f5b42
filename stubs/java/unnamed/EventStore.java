/*
 * GEN stand-in for EventStore
 */
package unnamed;

public class EventStore {
    public Object clock;
    public DatabaseHelper database;
    public DatabaseHelper helper;
    public Object snapshots;
}
