/*
 * Holds the suspended state for ConstraintTrackingWorker.e. On resume it stores the result, sets
 * the sign bit of resultState and calls e again with this same object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation2 extends ScopedComponent {
    public final ConstraintTrackingWorker worker;
    public int resultState;
    public BaseWorker pendingFlow;
    public Object result;

    public ConstraintWorkerContinuation2(ConstraintTrackingWorker worker, ScopedComponent continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.e(this.worker, this);
    }
}
