/*
 * Replaces Room's runnable that starts a suspending transaction on the transaction executor
 * (startTransactionCoroutine): on that thread it blocks in a coroutine whose context is the
 * caller's without its dispatcher, marks it with a TransactionElement (the thread's dispatcher,
 * and the database's suspending-transaction thread local set while it runs), runs the block
 * there and resumes the caller with its result, or cancels the caller with what it threw.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

class TransactionRunnable(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val db: Database2,
    @JvmField val block: suspend CoroutineScope.() -> Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        try {
            runBlocking(continuation.context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val transactionContext = dispatcher + TransactionElement(dispatcher) +
                    db.suspendingTransactionContext.asContextElement(System.identityHashCode(continuation))
                continuation.resume(withContext(transactionContext, block))
            }
        } catch (e: Throwable) {
            continuation.cancel(e)
        }
    }
}
