/*
 * Collects the flow of a state source with one of three collectors, chosen by mode, as a coroutine
 * frame. invoke hands the scope to create, which ignores it and copies source, event and mode into
 * a new frame bound to the given continuation, then starts that frame. Mode 1 collects into the
 * stored event; mode 0 and any other mode collect with a collector that ignores the values. All three
 * branches keep the same state rules: 0 starts collection, 1 finishes, anything else throws.
 */
package unnamed

import kotlin.Unit
import unnamed.CoroutineFrame as Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EventCollector(
    val source: StateSource,
    val event: EventPayload?,
    completion: Continuation<Any?>?,
    val mode: Int
) : IndexedNode(2, completion), Callback2 {

    var state: Int = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope?
        val completion = p2 as Continuation<Any?>?
        return (create(completion, scope) as EventCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Any?> = EventCollector(
        source = source,
        event = event,
        completion = completion as Continuation<Any?>?,
        mode = mode
    )

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                when (state) {
                    0 -> {
                        val value = source.flow
                        // A null flow leaves the state at 0, and the frame completes with Unit at
                        // once without collecting.
                        if (value != null) {
                            // State 1 is set before collect, so a resume after suspension falls
                            // into the branch that checks the result instead of collecting again.
                            this.state = 1
                            val self = value.collect(SuspendTransform { _, _ -> Unit }, this)
                            if (self === COROUTINE_SUSPENDED) return self
                        }
                    }
                    // Resumed after collection finished: a failed collection is rethrown, otherwise
                    // the frame returns Unit.
                    1 -> ResultChecks.rethrowIfFailed(result)
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
            }
            1 -> {
                when (state) {
                    0 -> {
                        val value = source.flow
                        if (value != null) {
                            this.state = 1
                            val self = value.collect(event, this)
                            if (self === COROUTINE_SUSPENDED) return self
                        }
                    }
                    1 -> ResultChecks.rethrowIfFailed(result)
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
            }
            else -> {
                when (state) {
                    0 -> {
                        val value = source.flow
                        if (value != null) {
                            this.state = 1
                            val self = value.collect(SuspendTransform { _, _ -> Unit }, this)
                            if (self === COROUTINE_SUSPENDED) return self
                        }
                    }
                    1 -> ResultChecks.rethrowIfFailed(result)
                    else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
                }
            }
        }
        return Unit
    }
}
