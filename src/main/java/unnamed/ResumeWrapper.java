/*
 * Continuation object that stores the value it is resumed with and sets the sign bit of label
 * while keeping its low bits. It then re-enters owner.resume with itself.
 */
package unnamed;

public final class ResumeWrapper extends ScopedComponent {
    public ActionItemHandler callback;
    public SuspendFrame frame;
    public Object result;
    public int label;
    public final ActionItemHandler owner;

    public ResumeWrapper(ActionItemHandler owner, ScopedComponent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
