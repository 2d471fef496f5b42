/*
 * The suspending HTTP access the home repository uses: a GET through the app's API gateway whose
 * reply resumes the caller; cancelling the caller cancels the request.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class HttpClientConfig(private val gateway: ApiGateway) {

    /**
     * GETs path with query and returns the reply (an ApiResult). strictCities asks the server to
     * keep to the requested cities only.
     */
    suspend fun getJson(path: String, query: Map<String, Any?>, strictCities: Boolean): Any? {
        val params = LinkedHashMap<Any?, Any?>(query)
        if (strictCities) {
            params["strict_cities"] = 1
        }
        return suspendCancellableCoroutine { cont ->
            val handle = gateway.get(path, params, false, object : Callback {
                override fun invoke(p0: Any?): Any? {
                    if (cont.isActive) {
                        cont.resume(p0)
                    }
                    return UnitValue.INSTANCE
                }
            })
            cont.invokeOnCancellation { handle?.cancel() }
        }
    }

    /** GETs the home hero's sliders (the reply UiFactory.loadHomeSections reads slides from). */
    suspend fun fetchHeroSlides(): ApiResult? = getJson("/v1/sliders", emptyMap(), false) as? ApiResult
}
