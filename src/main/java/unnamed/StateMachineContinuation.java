/*
 * Continuation frame for ChannelSink.awaitResult. On resume it stores the result, sets the sign
 * bit of label and re-enters that function.
 */
package unnamed;

public final class StateMachineContinuation extends ScopedComponent {
    public final ChannelSink owner;
    public int label;
    public Object result;

    public StateMachineContinuation(ChannelSink sink, ScopedComponent frame) {
        super(frame);
        this.owner = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ChannelSink.awaitResult(this.owner, this);
        // A finished outcome is wrapped in ResultValue, while the suspended marker passes through
        // unwrapped so the caller still sees the suspension.
        return outcome == CoroutineStates.COROUTINE_SUSPENDED ? outcome : new ResultValue(outcome);
    }
}
