/*
 * Replaces the renamed Room DBUtil performBlocking helper: runs a block with the database's
 * connection, in a transaction when asked.
 */
package unnamed;

public class RoomHelpers {
    RoomHelpers() {
    }

    public static Object perform(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }

    public static Object performBlocking(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }
}
