/*
 * Replaces kotlinx.coroutines.internal.ContextScope: a scope over a fixed context. It is every
 * renamed scope type the callers hold.
 */
package unnamed;

public class ContextScope implements AppScope, CoroutineScopeHolder, CoroutineScopeRef, TaskScope, ViewScope,
        LaunchScope, PrefetchScope, ConstraintScope, b60 {
    public final CoroutineContext2 context;

    public ContextScope(CoroutineContext2 context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
