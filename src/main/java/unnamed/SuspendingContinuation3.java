/*
 * Holds the continuation state for StateCollector.collect, with fields keeping values across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of label and re-enters
 * collect with this object, so collect resumes where it suspended instead of starting over.
 */
package unnamed;

public final class SuspendingContinuation3
        extends ScopedComponent {
    public int label;
    public StateCollector stateFlow;
    public SuspendTransform collectorState;
    public Object resultValue;
    public CoroutineJob pending;
    public CollectStep stepState;
    public Object firstValue;
    public final StateCollector owner21;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        this.owner21.collect(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation3(StateCollector owner, SnapshotSource completion) {
        super(completion);
        this.owner21 = owner;
    }
}
