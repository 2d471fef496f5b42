/*
 * Keeps API results in a Room database for offline reads, each wrapped in a JSON envelope holding
 * schema, payload kind, meta and status. write() builds the envelope, skips oversized ones,
 * upserts it with save and freshness times and then prunes the table. read() reverses this and
 * deletes rows that are too old, of another schema or unreadable. get() hands out one shared
 * instance, and clearAsync() runs clear() on a single daemon thread.
 */
package ir.syromex.app.data.cache

import android.content.Context
import androidx.room.Room
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.OkResult
import java.util.concurrent.Executors

internal class OfflineReadCache private constructor(context: Context) {

    companion object {
        private const val SCHEMA_VERSION = 1
        private const val MAX_ROWS = 64
        /**
         * Seven days in milliseconds (604,800,000), the hard age limit for every row whatever
         * read() is asked for.
         */
        private const val MAX_STALE_MS = 7L * 24L * 60L * 60L * 1000L
        private const val MAX_ENTRY_CHARS = 1_500_000

        @Volatile
        private var instance: OfflineReadCache? = null

        private val CACHE_EXECUTOR = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "syromex-cache-maintenance").apply { isDaemon = true }
        }

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside stops two threads each building a database.
         */
        fun get(context: Context): OfflineReadCache {
            instance?.let { return it }
            return synchronized(this) {
                val current = instance
                if (current != null) {
                    current
                } else {
                    OfflineReadCache(context).also { instance = it }
                }
            }
        }
    }

    private val dao = Room.databaseBuilder(
        context.applicationContext,
        OfflineCacheDatabase::class.java,
        "syromex_read_cache.db"
    ).apply {
        fallbackToDestructiveMigration(dropAllTables = true)
    }.build().cacheDao()

    fun read(key: String, allowStale: Boolean, maxStaleAgeMs: Long = MAX_STALE_MS): OkResult? {
        return runCatching {
            val now = System.currentTimeMillis()
            val entity = dao.find(key) ?: return null
            // The caller can only narrow the seven-day window: 0 becomes 1 ms, and 30 days becomes
            // 7 days.
            val maxStale = maxStaleAgeMs.coerceIn(1L, MAX_STALE_MS)
            // Age is measured from savedAtEpochMs and deletes the row, while freshness only
            // decides whether a non-stale read accepts it and leaves the row in place.
            if (entity.savedAtEpochMs < now - maxStale) {
                dao.deleteByKey(key)
                return null
            }
            if (!allowStale && entity.freshUntilEpochMs < now) return null

            val envelope = JSONObject(entity.envelopeJson)
            if (envelope.optInt("schema") != SCHEMA_VERSION) {
                dao.deleteByKey(key)
                return null
            }
            val payload = envelope.opt("payload")
            // Restore the payload by the kind recorded in write(); a payload of the wrong type becomes null
            val data: Any? = when (envelope.optString("kind")) {
                "number" -> payload as? Number
                "object" -> payload as? JSONObject
                "boolean" -> payload as? Boolean
                "array" -> payload as? JSONArray
                "null" -> null
                else -> payload?.takeUnless { it == JSONObject.NULL }?.toString()
            }
            // Meta is copied through its string form so the markers added next go on a new object;
            // a missing meta gives an empty one.
            val meta = JSONObject(envelope.optJSONObject("meta")?.toString() ?: "{}")
            meta.put("offline_cache", true)
            meta.put("cache_saved_at", entity.savedAtEpochMs)
            OkResult(data, meta, envelope.optInt("status", 200))
        }.getOrElse {
            runCatching { dao.deleteByKey(key) }
            null
        }
    }

    @Throws(JSONException::class)
    fun write(key: String, result: OkResult, freshForMs: Long) {
        val now = System.currentTimeMillis()
        val payload = result.data
        // The null checks come first, and anything that is not JSON, Boolean or Number is recorded
        // as "string", which read() returns as text.
        val kind = when {
            payload == null || payload == JSONObject.NULL -> "null"
            payload is JSONObject -> "object"
            payload is JSONArray -> "array"
            payload is Boolean -> "boolean"
            payload is Number -> "number"
            else -> "string"
        }
        val envelope = JSONObject()
            .put("schema", SCHEMA_VERSION)
            .put("kind", kind)
            .put("payload", payload ?: JSONObject.NULL)
            .put("meta", result.meta ?: JSONObject.NULL)
            .put("status", result.status)
            .toString()
        if (envelope.length > MAX_ENTRY_CHARS) return

        // Database errors are swallowed here, so only building the JSON above can throw.
        runCatching {
            dao.upsert(
                OfflineCacheEntity(
                    key,
                    envelope,
                    now,
                    now + freshForMs.coerceAtLeast(1L)
                )
            )
            // Pruning runs after each write with the seven-day cutoff and MAX_ROWS of 64, so no
            // separate cleanup job is needed.
            dao.deleteOlderThan(now - MAX_STALE_MS)
            dao.trimToNewest(MAX_ROWS)
        }
    }

    fun clear(): Result<Unit> = runCatching { dao.clear() }

    fun clearAsync() {
        CACHE_EXECUTOR.execute { clear() }
    }
}
