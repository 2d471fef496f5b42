/*
 * Holds small JSON results in memory with a time to live, and merges concurrent requests for the
 * same key into one gateway call. fetch() answers from get() when it can. Otherwise it registers
 * its callback under a RequestKey of key, generation and per-key version, and only the first
 * caller sends the request. The response is stored and delivered only if clear() or an
 * invalidation has not changed that generation or version in the meantime.
 */
package ir.syromex.app.data.cache

import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiGateway
import unnamed.ApiResult
import unnamed.OkResult

class ProcessReadCache {
    /**
     * array says whether json is parsed back as a JSONArray or a JSONObject; expiresAt uses the
     * elapsedRealtime clock, so wall-clock changes do not move it.
     */
    data class Entry(val json: String, val array: Boolean, val expiresAt: Long)
    data class RequestKey(val key: String, val generation: Long, val version: Long)

    // Access order, so the first key is the least recently used one
    private val entries = LinkedHashMap<String, Entry>(16, 0.75f, true)
    private val waiting = mutableMapOf<RequestKey, MutableList<(ApiResult) -> Unit>>()
    private val versions = HashMap<String, Long>()
    private var generation = 0L

    @Synchronized
    fun get(key: String): OkResult? {
        val entry = entries[key] ?: return null
        if (SystemClock.elapsedRealtime() >= entry.expiresAt) {
            entries.remove(key)
            return null
        }
        return runCatching { OkResult(if (entry.array) JSONArray(entry.json) else JSONObject(entry.json)) }.getOrNull()
    }

    @Synchronized
    fun put(key: String, result: OkResult, ttlMs: Long) {
        val data = result.data
        val isArray = data is JSONArray
        if (data !is JSONObject && !isArray) return
        val text = data.toString()
        if (text.length > 500_000) return
        entries[key] = Entry(text, isArray, SystemClock.elapsedRealtime() + ttlMs)
        // get() refreshes a key's position, so once there are more than 16 entries the least
        // recently read ones are evicted.
        while (entries.size > 16) entries.remove(entries.keys.first())
    }

    // Bumping the version keeps requests already in flight from storing or delivering stale data
    @Synchronized
    fun invalidate(key: String) {
        entries.remove(key)
        versions[key] = (versions[key] ?: 0L) + 1L
    }

    @Synchronized
    fun invalidatePrefix(prefix: String) {
        // Waiting keys are included so a request in flight under a matching key also gets its
        // version bumped, even when nothing is cached yet.
        val affected = (entries.keys + waiting.keys.map { it.key })
            .filterTo(mutableSetOf()) { it.startsWith(prefix) }
        entries.keys.removeAll { it.startsWith(prefix) }
        affected.forEach { versions[it] = (versions[it] ?: 0L) + 1L }
    }

    /** The cached results by key; a new sign-in empties it (FormScreens.handleAuthResult). */
    @Synchronized
    fun entries(): MutableMap<String, Entry> = entries

    @Synchronized
    fun clear() {
        entries.clear()
        // A new generation makes every RequestKey already handed out mismatch, so those responses
        // are neither stored nor delivered.
        generation++
        waiting.clear()
        versions.clear()
    }

    fun fetch(gateway: ApiGateway, key: String, endpoint: String, ttlMs: Long, params: Map<String, Any?> = emptyMap(), auth: Boolean = true, onResult: (ApiResult) -> Unit = {}) {
        get(key)?.let { onResult(it); return }
        var requestKey: RequestKey
        synchronized(this) {
            requestKey = RequestKey(key, generation, versions[key] ?: 0L)
            // A request for the same key is already running; wait for its result
            waiting[requestKey]?.let { it.add(onResult); return }
            waiting[requestKey] = arrayListOf(onResult)
        }
        gateway.request(endpoint, params, auth) { result -> completeFetch(requestKey, key, ttlMs, result) }
    }

    /** fetch's request callback, also as a Java callback runs it: its captured request key (a Ref), key and time to live. */
    private fun completeFetch(requestKey: RequestKey, key: String, ttlMs: Long, result: ApiResult) {
        var current = false
        val callbacks = synchronized(this) {
            current = generation == requestKey.generation && versions[key] ?: 0L == requestKey.version
            if (current && result is OkResult) {
                put(key, result, ttlMs)
            }
            // The callback list is taken under the lock but run outside it, so a callback may
            // call back into this cache.
            waiting.remove(requestKey)?.toList().orEmpty()
        }
        if (current) callbacks.forEach { it(result) }
    }

    companion object {
        @JvmStatic
        fun completeFetch(cache: ProcessReadCache, requestKey: unnamed.ButtonHolder, key: String, ttlMs: Long, result: ApiResult): Any {
            cache.completeFetch(requestKey.value as RequestKey, key, ttlMs, result)
            return Unit
        }

        /** The default onResult of fetch: a caller that only warms the cache needs no result. */
        @JvmStatic fun noopCallback(result: ApiResult): Any = Unit
    }
}
