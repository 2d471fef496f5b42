/*
 * Abstract database that exposes the offline cache DAO, which OfflineCacheDatabase_Impl
 * implements.
 */
package ir.syromex.app.data.cache;

import unnamed.Database2;

public abstract class OfflineCacheDatabase extends Database2 {
    public abstract OfflineCacheDao cacheDao();
}
