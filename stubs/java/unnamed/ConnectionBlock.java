/*
 * Work done with one database connection (the block type of Room's useConnection/performBlocking).
 */
package unnamed;

public interface ConnectionBlock {
    Object invoke(WorkDatabase2 connection);
}
