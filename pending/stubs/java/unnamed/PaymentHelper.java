/*
 * Replaces a conflated renamed class: Room's DBUtil blocking query/transaction helpers (runQuery,
 * runSuspendingTransaction run a block with the database's connection). The app-side members the
 * callers also name here (loadPlaceReports, adapt) belong to the app's own helpers.
 */
package unnamed;

public final class PaymentHelper {
    private PaymentHelper() {
    }

    public static Object runQuery(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }

    public static Object runSuspendingTransaction(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }
}
