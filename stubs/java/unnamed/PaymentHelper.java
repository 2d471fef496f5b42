/*
 * Replaces a conflated renamed class: Room's DBUtil blocking query/transaction helpers (runQuery,
 * runSuspendingTransaction run a block with the database's connection), plus the app's
 * place-reports entry, which opens the list or one report (AppUtils.loadPlaceReports).
 */
package unnamed;

public final class PaymentHelper {
    private PaymentHelper() {
    }

    public static Object runQuery(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }

    public static void loadPlaceReports(ir.syromex.app.MainActivity activity, String id) {
        AppUtils.loadPlaceReports(activity, id);
    }

    public static Object runSuspendingTransaction(Database2 database, boolean readOnly, boolean inTransaction, Object block) {
        return database.performBlocking(readOnly, inTransaction, block);
    }
}
