/*
 * The home load that refreshHomeData launches: as the launched block it runs
 * ByStateHolder.load(request, generation) as a Kotlin coroutine and resumes the launching job's
 * frame with its outcome (a Failure on error), so the job completes when the load does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class AsyncCoroutine(
    @JvmField val holder: ByStateHolder,
    @JvmField val request: PollRequest,
    @JvmField val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : BinaryFunction {
    override fun invoke(scope: Any?, frame: Any?): Any? {
        val caller = frame as SnapshotSource
        suspend { holder.load(request, generation) }.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
            caller.restore(result.getOrElse { Failure(it) })
        })
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}
