/*
 * Continuation for a suspending call on Invoker: on resume it keeps the result and calls the owner
 * again with itself.
 */
package unnamed;

public final class ResumableCall2 extends BaseContinuation {
    public Object value;
    public int label;
    public final Invoker owner;

    public ResumableCall2(Invoker invoker, BaseContinuation completion) {
        super(completion);
        this.owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.value = p0;
        // Setting the sign bit of label before re-entering owner.invoke keeps whatever was stored
        // in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
