/*
 * Continuation for ResumableTask.execute: it records the value it is resumed with and re-enters
 * execute, passing itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ScopedComponent {
    public ScopeHandle scope;
    public Object result;
    public int label;
    public final ResumableTask owner;

    public ResumableContinuation2(ResumableTask task, ScopedComponent completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this entry as a resume and leaves the lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
