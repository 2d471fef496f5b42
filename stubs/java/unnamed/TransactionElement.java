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
    public final CoroutineContext transactionContext;

    public TransactionElement(CoroutineContext transactionContext) {
        super(KEY);
        this.transactionContext = transactionContext;
    }
}
