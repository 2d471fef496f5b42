/*
 * A continuation frame for ResumeOwner.resume. invokeSuspend stores the result, sets label's sign
 * bit, and re-enters resume, passing this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
    public PendingState savedState;
    public ResumeScope savedScope;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(ResumeOwner resumeOwner, ContinuationFrame completion) {
        super(completion);
        owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
