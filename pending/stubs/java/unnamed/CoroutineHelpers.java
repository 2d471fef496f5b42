/*
 * Replaces the renamed Room runBlocking helper used by the blocking DAO path: blockOn runs a
 * BlockingTransaction on the calling thread and returns its result.
 */
package unnamed;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object blockOn(BlockingTransaction transaction) {
        return transaction.run();
    }
}
