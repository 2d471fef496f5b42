/*
 * Resumption object for a suspending call: invokeSuspend stores the result, sets the sign bit of
 * labelBits to mark re-entry, and calls AppUtils2.delay again with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends BaseContinuation {
    public Object result;
    public int labelBits;
    public ButtonHolder continuation;

    public SuspendContinuation6(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        
        return AppUtils2.delay(0L, null, this);
    }
}
