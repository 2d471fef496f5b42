/*
 * Plain stand-in: replaces owner of datatransport event store (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventStoreOwner {
    public DatabaseHelper eventStore;
}
