/*
 * Renamed library interface (Room/sqlite): builds an open helper (id2) from its configuration
 * descriptor (gd2).
 */
package unnamed;

public interface SupportOpenHelperFactory {
    id2 b(gd2 descriptor);
}
