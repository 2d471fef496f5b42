/*
 * Renamed library interface (Room/sqlite): builds an open helper (id2) from its configuration
 * descriptor (gd2).
 */
package unnamed;

public interface r50 {
    id2 b(gd2 descriptor);
}
