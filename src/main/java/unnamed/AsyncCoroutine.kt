/*
 * The home load that refreshHomeData launches: as the launched block it loads the home data for
 * request through the view model's repository as a Kotlin coroutine, publishes the loaded or
 * failed state unless a newer refresh has started meanwhile (generation no longer current), and
 * then resumes the launching job's frame, so the job completes when the load does.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class AsyncCoroutine(
    @JvmField val holder: PollSource,
    @JvmField val request: PollRequest,
    @JvmField val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : BinaryFunction {
    override fun invoke(scope: Any?, frame: Any?): Any? {
        val caller = frame as SnapshotSource
        suspend { load() }.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
            caller.restore(result.getOrElse { Failure(it) })
        })
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    private suspend fun load() {
        val next: HomeUiState = try {
            when (val result = holder.repository.getHome(request)) {
                is PollChanged -> HomeUiStateLoaded(request, result.payload, holder.stateVersion + 1)
                is PollUnchanged -> HomeUiStateError(request, result.message, result.payload, holder.stateVersion + 1)
                else -> return
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            HomeUiStateError(request, error.message ?: error.toString(), null, holder.stateVersion + 1)
        }
        if (holder.requestGeneration != generation) return
        holder.stateVersion += 1L
        holder.state.update(null, next)
    }
}
