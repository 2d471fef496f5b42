/*
 * Runs a query on the store's connection, passes the cursor to a caller-supplied block, and closes
 * the cursor whether the block returns or throws.
 */
package unnamed;

public final class SuspendLookupAction extends IndexedNode implements Callback {
    public final SqlStore store2;
    public final String key;
    public final Callback block;

    public SuspendLookupAction(SqlStore store, String key, Callback block, SnapshotSource continuation) {
        super(1, continuation);
        this.store2 = store;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object input) {
        SnapshotSource continuation = (SnapshotSource) input;
        String key = this.key;
        Callback block = this.block;
        // Each invocation builds a fresh instance bound to the given continuation and starts it
        // with the unit value, so no state is shared between calls.
        return new SuspendLookupAction(this.store2, key, block, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown before any query runs.
        AccountScreenKt.rethrowIfFailed(result);
        RowCursor cursor = this.store2.connection.query(this.key);
        Callback block = this.block;
        Object value;
        try {
            value = block.invoke(cursor);
        } catch (Throwable error) {
            try {
                // Rethrows the block's error. The finally still closes the cursor and hands it the
                // error, so the original error is what propagates.
                throw error;
            } finally {
                AppUtils.closeResource(cursor, error);
            }
        }
        // The success path closes the cursor with no error only after the block has finished using
        // it.
        AppUtils.closeResource(cursor, null);
        return value;
    }
}
