/*
 * Three-argument function that ignores its receiver and value, creates a new SuspendInvoker bound
 * to the completion, and runs its body once with Unit; the body rethrows a failed result and
 * otherwise returns Unit.
 */
package unnamed;

public final class SuspendInvoker extends IndexedNode implements FlowFunction3 {
    @Override
    public final Object invoke(Object receiver, Object value, Object completion) {
        SuspendInvoker suspendInvoker = new SuspendInvoker(3, (SnapshotSource) completion);
        suspendInvoker.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AccountScreenKt.rethrowIfFailed(result);
        return Unit.INSTANCE;
    }

    public SuspendInvoker(int arity, SnapshotSource completion) {
        super(arity, completion);
    }
}
