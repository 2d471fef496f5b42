/*
 * Replaces the renamed Room TransactionElement: the coroutine context element that marks a
 * suspending transaction and carries the context its connection work runs in.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class TransactionElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<TransactionElement> KEY = new CoroutineContext.Key<TransactionElement>() {
    };
    /** KEY under the name Kotlin callers look the element up by. */
    public static final CoroutineContext.Key<TransactionElement> Key = KEY;
    public final CoroutineContext transactionContext;

    /** The context the transaction's work runs in. */
    public CoroutineContext getContext() {
        return transactionContext;
    }

    public TransactionElement(CoroutineContext transactionContext) {
        super(KEY);
        this.transactionContext = transactionContext;
    }
}
