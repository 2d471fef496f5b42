/*
 * GEN stand-in for EventStoreOwner
 */
package unnamed;

public class EventStoreOwner {
    public DatabaseHelper eventStore;
}
