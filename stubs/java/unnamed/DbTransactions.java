/*
 * Replaces the renamed Room DBUtil performBlocking helper: runs a block with the database's
 * connection, in a transaction when asked.
 * The same helpers as RoomHelpers, which holds them.
 */
package unnamed;

public final class DbTransactions extends RoomHelpers {
    private DbTransactions() {
    }
}
