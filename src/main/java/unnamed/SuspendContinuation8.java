/*
 * Resumption point for owner24.execute. On resume it stores the result, sets the top bit of label
 * so execute can tell this is a resumption, and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends BaseContinuation {
    public Object result;

    public int label;
    public final ResumeOwner owner24;
    public CoroutineState completion;
    public boolean started;


    public SuspendContinuation8(ResumeOwner c, BaseContinuation continuation) {
        super(continuation);
        this.owner24 = c;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner24.execute(false, this);
    }
}
