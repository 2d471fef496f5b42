/*
 * Continuation object for ConstraintTrackingWorker.d. invokeSuspend stores the resumed result, ORs
 * the top bit 0x80000000 into label, and calls d again with this object, passing null for the
 * other three arguments, so d can continue from the recorded label.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintWorkerContinuation extends ScopedComponent {
  public int label;

  public Object result;

  public final ConstraintTrackingWorker worker;

  public ConstraintWorkerContinuation(final ConstraintTrackingWorker worker, final ScopedComponent completion) {
    super(completion);
    this.worker = worker;
  }

  @Override public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return ConstraintTrackingWorker.d(this.worker, null, null, null, this);
  }
}
