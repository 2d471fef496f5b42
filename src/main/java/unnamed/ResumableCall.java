/*
 * Continuation object for an AccessibilityHelper call. invokeSuspend stores the incoming result in
 * pendingResult, sets the top bit of stateBits, and then re-enters owner.handleResume, passing
 * itself so the result travels with this object.
 */
package unnamed;

public final class ResumableCall extends ScopedComponent {
    public final AccessibilityHelper owner;
    public Object pendingResult;
    public int stateBits;
    public lr current;
    public Accumulator callbacks;

    public ResumableCall(AccessibilityHelper owner, ScopedComponent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleResume(this);
    }
}
