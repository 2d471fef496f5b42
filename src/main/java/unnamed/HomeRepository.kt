/*
 * Loads home-screen data, lets concurrent callers for an equal request share one in-flight load,
 * and caches successful responses. getHome checks the cache and the pending map under the lock,
 * and only the first caller for a request runs loadHome while the others await its deferred.
 * invalidate bumps version so that loads started earlier cannot write to the cache, and it drops
 * pending entries and cached home keys. On an API error, the payload from fallbackParser is used
 * instead, and feature data is attached in both cases.
 */
package unnamed

import ir.syromex.app.data.cache.ProcessReadCache
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

class HomeRepository(
    private val api: HttpClientConfig,
    private val cache: ProcessReadCache,
    private val fallbackParser: SuspendLoader,
    private val jsonParser: HomeJsonSink,
    private val featureParser: SuspendLoader
) {
    private val lock = Any()
    private val pending = LinkedHashMap<PollRequest, CompletableDeferred<PollResult>>()
    private var version = 0L

    suspend fun loadHome(request: PollRequest, startVersion: Long): PollResult {
        // A non-empty cityIds wins, and otherwise a positive cityId becomes a one-element set. For
        // example, empty cityIds with cityId 5 sends city_id=5, while cityIds {3,7} sends
        // city_ids="3,7".
        val requestedCities = request.cityIds.ifEmpty { if (request.cityId > 0) setOf(request.cityId) else emptySet() }
        val query: Map<String, Any> = when (requestedCities.size) {
            0 -> emptyMap()
            1 -> mapOf("city_id" to requestedCities.first())
            else -> mapOf("city_ids" to requestedCities.joinToString(","))
        }
        // The flag passed to getJson is true only when strictCities is set and at least one city
        // is requested.
        val status = request.strictCities && requestedCities.isNotEmpty()
        return when (val result = api.getJson("/v1/home", query, status)) {
            is OkResult -> {
                // Data that is not a JSON object yields PollUnchanged with no payload and is never
                // cached.
                val payload = result.data as? JSONObject
                    ?: return PollUnchanged("ساختار پاسخ صفحهٔ اصلی معتبر نیست.", null)
                try {
                    jsonParser.accept(payload)
                } catch (error: CancellationException) {
                    throw error
                } catch (ignored: Exception) {
                    // Errors from the sink are ignored.
                }
                payload.put("home_features", (featureParser.load() as HomeFeatures).toJson())
                // Comparing against startVersion under the lock keeps a load that began before
                // invalidate() from caching its result. Entries are cached for 120000 ms.
                synchronized(lock) { if (version == startVersion) cache.put(cacheKey(request), result, 120000L) }
                PollChanged(payload)
            }
            is ErrorEvent -> {
                val payload = fallbackParser.load() as JSONObject?
                payload?.let {
                    try {
                        jsonParser.accept(it)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (ignored: Exception) {
                        // Errors from the sink are ignored.
                    }
                }
                PollUnchanged(result.message, (payload ?: JSONObject()).put("home_features", (featureParser.load() as HomeFeatures).toJson()))
            }
            // The reply is a success or an error; anything else fails as an unmatched sealed when does.
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun getHome(request: PollRequest): PollResult {
        // The cache check, the pending lookup and the registration share one synchronized block,
        // so two callers cannot both become owner.
        val (deferred, isOwner, startVersion) = synchronized(lock) {
            val cached = cache.get(cacheKey(request))?.data
            if (cached is JSONObject) return PollChanged(cached)
            val existing = pending[request]
            if (existing != null) {
                Triple(existing, false, version)
            } else {
                val created = CompletableDeferred<PollResult>()
                pending[request] = created
                Triple(created, true, version)
            }
        }
        if (isOwner) {
            try {
                return loadHome(request, startVersion).also { deferred.complete(it) }
            } catch (error: Throwable) {
                deferred.completeExceptionally(error)
                throw error
            } finally {
                // An entry is removed only if it is still this deferred, because invalidate may
                // have cleared the map and a newer owner may have registered its own.
                removePending(request, deferred)
            }
        }
        return try {
            deferred.await()
        } catch (error: CancellationException) {
            // The shared load was cancelled; retry unless this caller is cancelled as well.
            currentCoroutineContext().ensureActive()
            getHome(request)
        }
    }

    /**
     * Entry for the Java resume frame JsonSuspendContinuation: loads the frame's request (or the
     * one given) and resumes the frame's caller with the PollResult, or a Failure on error. A frame
     * that is itself resumed hands on the value it was resumed with.
     */
    fun loadHome(request: PollRequest?, startVersion: Long, frame: JsonSuspendContinuation): Any? {
        if (frame.state < 0) return frame.input
        val req = request ?: frame.request ?: throw IllegalStateException("Required value was null.")
        val caller = frame.completion
        suspend { loadHome(req, startVersion) }.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
            caller.restore(result.getOrElse { Failure(it) })
        })
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /** The read cache behind this repository, which sign-out clears. */
    fun getCacheDao(): ProcessReadCache = cache

    fun invalidate() {
        synchronized(lock) {
            version += 1
            pending.clear()
            cache.invalidatePrefix("home:")
        }
    }

    private fun removePending(request: PollRequest, deferred: CompletableDeferred<PollResult>) = synchronized(lock) {
        if (pending[request] === deferred) pending.remove(request)
    }

    companion object {
        fun cacheKey(request: PollRequest): String =
            "home:${request.strictCities}:${request.cityIds.sorted().joinToString(",")}:${request.cityId}"
    }
}
