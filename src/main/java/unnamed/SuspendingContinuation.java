/*
 * Saved state for the suspending BannerUiHelpers.firstOrNullValue. It holds the result and the
 * label bits, and q resumes that function by calling it again with this object.
 */
package unnamed;

/**
 * Continuation state for BannerUiHelpers.firstOrNullValue.
 */
public final class SuspendingContinuation extends g50 {

    public int labelBits;

    public ButtonHolder collector;

    public ValueEmitter dispatcherState;

    public Object result;

    public SuspendingContinuation(e50 completion) {
        super(completion);
    }

    @Override
    public final Object q(Object res) {
        this.result = res;
        // Marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return BannerUiHelpers.firstOrNullValue(null, this);
    }
}
