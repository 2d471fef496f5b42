/*
 * Transaction body of OfflineCacheDao_Impl.clear (kind 18): deletes every cached response.
 */
package unnamed;

import ir.syromex.app.data.cache.OfflineCacheDao_Impl;

public final class ClearOperation implements os0 {
    public final int kind;

    public ClearOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object connection) {
        return OfflineCacheDao_Impl.clearOp((WorkDatabase2) connection);
    }
}
