/*
 * Suspending form of the API client's GET: sends the request through ApiClient.get and resumes
 * with its ApiResult (OkResult or ApiError) once the client hands it back; cancelling the
 * coroutine cancels the request.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ApiRequests {
    suspend fun fetch(client: ApiClient, path: String, params: Map<String, Any?>, authenticated: Boolean): ApiResult =
        suspendCancellableCoroutine { continuation ->
            val handle = client.get(path, params, authenticated, object : Callback {
                override fun invoke(p0: Any?): Any? {
                    if (continuation.isActive) continuation.resume(p0 as ApiResult)
                    return kotlin.Unit
                }
            })
            continuation.invokeOnCancellation { handle.cancel() }
        }
}
