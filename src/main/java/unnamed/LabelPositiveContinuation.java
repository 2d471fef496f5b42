/*
 * A two-argument function object that takes an int and resolves to whether it is greater than
 * zero. invoke builds a fresh instance through create, which stores the value in positive, then
 * runs invokeSuspend. invokeSuspend passes the incoming result to throwOnFailure before doing the
 * comparison.
 */
package unnamed;

public final class LabelPositiveContinuation extends IndexedNode implements BinaryFunction {
    public int positive;

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();

        // A new continuation is created on every call, so positive is never shared between calls.
        return ((LabelPositiveContinuation) create((SnapshotSource) completion, intValue)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final SnapshotSource create(SnapshotSource completion, Object value) {
        LabelPositiveContinuation continuation = new LabelPositiveContinuation(2, completion);
        continuation.positive = ((Number) value).intValue();

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AccountScreenKt.throwOnFailure(result);

        return this.positive > 0;
    }

    public LabelPositiveContinuation(int arity, SnapshotSource completion) {
        super(arity, completion);
    }
}
