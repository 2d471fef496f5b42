/*
 * Row holder for offline_read_cache, whose field names match the columns the DAO binds and reads.
 */
package ir.syromex.app.data.cache;

import androidx.annotation.NonNull;

public final class OfflineCacheEntity {

    @NonNull
    public String cacheKey;

    @NonNull
    public String envelopeJson;

    public long savedAtEpochMs;

    public long freshUntilEpochMs;

    public OfflineCacheEntity(@NonNull String cacheKey, @NonNull String envelopeJson,
                              long savedAtEpochMs, long freshUntilEpochMs) {
        this.cacheKey = cacheKey;
        this.envelopeJson = envelopeJson;
        this.savedAtEpochMs = savedAtEpochMs;
        this.freshUntilEpochMs = freshUntilEpochMs;
    }
}
