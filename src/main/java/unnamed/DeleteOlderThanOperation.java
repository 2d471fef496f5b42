/*
 * Transaction body of OfflineCacheDao_Impl.deleteOlderThan (kind 1): deletes the cached
 * responses saved before the cutoff.
 */
package unnamed;

import ir.syromex.app.data.cache.OfflineCacheDao_Impl;

public final class DeleteOlderThanOperation implements os0 {
    public final int kind;
    /**
     * Cutoff instant in epoch milliseconds, handed unchanged to deleteOlderThanOp.
     */
    public final long cutoffEpochMs;

    public DeleteOlderThanOperation(int kind, long cutoffEpochMs) {
        this.kind = kind;
        this.cutoffEpochMs = cutoffEpochMs;
    }

    @Override
    public final Object apply(Object connection) {
        // Checked exceptions from the DAO call are wrapped in IllegalStateException so apply can
        // rethrow them without declaring them; runtime exceptions pass through as they are.
        try {
            return OfflineCacheDao_Impl.deleteOlderThanOp(this.cutoffEpochMs, (WorkDatabase2) connection);
        } catch (RuntimeException error) {
            throw error;
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
    }
}
