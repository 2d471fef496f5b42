/*
 * Continuation frame for BannerUtils.runSuspendBlock. On resume it stores the result, sets the
 * sign bit of label and re-enters that function with this frame.
 */
package unnamed;

public final class SuspendContinuation7 extends ScopedComponent {
    public int label;
    public Object result;
    public Throwable exception;

    public SuspendContinuation7(SnapshotSource completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return BannerUtils.runSuspendBlock(null, null, null, toKotlin(this));
    }
}
