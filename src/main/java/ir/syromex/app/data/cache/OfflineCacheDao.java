/*
 * Declares the lookup, upsert and deletion operations on the offline read cache, where each row is
 * keyed by cacheKey.
 */
package ir.syromex.app.data.cache;

public interface OfflineCacheDao {

    OfflineCacheEntity find(String cacheKey);

    void upsert(OfflineCacheEntity entity);

    void trimToNewest(int keepNewest);

    void deleteOlderThan(long cutoffEpochMs);

    void deleteByKey(String cacheKey);

    void clear();
}
