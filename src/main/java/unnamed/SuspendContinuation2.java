/*
 * Carries the state of one suspended call into `ContinuationOwner.load` and back. On resume it
 * stores the incoming result, marks `label`, and re-enters `load` with this same object.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public int label;
    public int count;
    public String tag;
    public String[] keys;
    public int index;
    public Object result;
    public ResultHolder2 resultState;
    public final ContinuationOwner outer;

    public SuspendContinuation2(ContinuationOwner outer, BaseContinuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of `label` and keeps its lower bits before control re-enters `load`.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.load(this.outer, null, 0, this);
    }
}
