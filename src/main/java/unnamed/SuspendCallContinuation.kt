/*
 * Runs one suspending call to service.execute with the stored argument and block, as a coroutine
 * frame with two states. invoke builds a fresh frame bound to the given continuation and starts
 * it. A later resume returns the delivered result unchanged.
 */
package unnamed

import kotlin.Unit
import unnamed.CoroutineFrame as Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallContinuation(
    val service: Service,
    val argument: RequestArgument,
    val block: Callback2,
    completion: Continuation<Any?>?
) : IndexedNode(1, completion),
    Callback {

    var state: Int = 0

    override operator fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>?
        return SuspendCallContinuation(
            service = service,
            argument = argument,
            block = block,
            completion = completion
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        if (state != 0) {
            if (state == 1) {
                return result
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The state moves to 1 before execute runs, so a resume after suspension returns its
        // result instead of calling execute again.
        this.state = 1
        val self = service.execute(argument, block, this)
        if (self === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return self
    }
}
