/*
 * Continuation that resumes FlowTransformer.transform: it stores the delivered result, marks
 * itself as resumed and calls transform again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ScopedComponent {
    public int label;
    public Object result;
    public SuspendTransform callback;
    public final FlowTransformer owner15;

    public SuspendContinuation5(FlowTransformer owner, SnapshotSource continuation) {
        super(continuation);
        this.owner15 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on `label` flags this as a resumption, and it keeps the lower bits
        // that hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner15.transform(null, this);
    }
}
