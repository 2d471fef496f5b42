/*
 * Picks an action supplier and hands it to a suspending transform inside a coroutine frame. invoke
 * builds a fresh frame from the transform and the values array, then starts it. The frame
 * completes with Unit whether the transform returns at once or resumes later, so the transform's
 * own result is dropped.
 */
package unnamed

import kotlin.Unit
import unnamed.CoroutineFrame as Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FirstDefaultSelector(arity: Int, completion: Continuation<Any?>?) :
    IndexedNode(arity, completion), Callback3 {

    var state: Int = 0
    var transform: SuspendTransform? = null
    var values: Array<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation<Any?>?
        val impl = FirstDefaultSelector(3, completion)
        impl.transform = p1 as SuspendTransform?
        impl.values = p2 as Array<Any?>?
        return impl.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        if (state == 0) {
            val transform = this.transform
            val suppliers = this.values as Array<ActionSupplier>
            // Picks the first supplier that is not the empty one, else the empty one.
            var found: ActionSupplier? = null
            // Linear scan where the first match wins: for [EMPTY, a, b] the choice is a, and an
            // empty or all-EMPTY array falls back to EMPTY.
            for (item in suppliers) {
                if (item != ActionSuppliers.EMPTY) {
                    found = item
                    break
                }
            }
            val selected = found ?: ActionSuppliers.EMPTY
            // Set before the call so that a resume after suspension lands in the state that just
            // returns Unit.
            this.state = 1
            val it = transform!!.transform(selected, this)
            if (it === COROUTINE_SUSPENDED) return it
        } else if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
