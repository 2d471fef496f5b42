/*
 * Two renamed classes under one name. Built with a kind it is a merged suspend lambda, of which
 * only kind 2 is constructed: the search panel's attach job (DeceasedSearchView), which collects
 * the view model's contentState flow into StateRenderer kind 1, redrawing the panel for every
 * ContentState until the job is cancelled. Built with an initial value it is a state flow (the
 * renamed kotlinx StateFlowImpl): value holds the current state, setValue changes it, and collect
 * hands the collector each new state (equal states are skipped, as StateFlow does), suspending in
 * between; it ends only by the failure of the collector or the cancellation of the job.
 */
package unnamed;

import java.util.ArrayList;

public final class StateCollector implements BinaryFunction, SuspendFlow {
    public final Object target;
    public final int kind;
    /** The flow's current state (flow form only). */
    private Object value;
    /** Collect frames waiting for a new state (flow form only). */
    private final ArrayList<SuspendingContinuation3> waiting = new ArrayList<>();

    public StateCollector(Object target, SnapshotSource completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The state flow form, starting at initialValue. */
    public StateCollector(Object initialValue) {
        this.target = null;
        this.kind = -1;
        this.value = initialValue;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 2: {
                DeceasedSearchView view = (DeceasedSearchView) target;
                // The collect call is the lambda's last step, so it runs with the lambda's own
                // continuation, and a suspension or the flow's failure goes straight to the job.
                Object result = view.viewModel.contentState.collect(new StateRenderer(1, view), (SnapshotSource) continuation);
                return SuspendMarker.isSuspended(result) ? result : kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StateCollector kind " + kind + " is not a coroutine block");
        }
    }

    public synchronized Object getValue() {
        return value;
    }

    /** Sets the state; a state equal to the current one changes nothing, as in StateFlow. */
    public void setValue(Object newValue) {
        ArrayList<SuspendingContinuation3> resumed;
        synchronized (this) {
            if (java.util.Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
            resumed = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SuspendingContinuation3 frame : resumed) {
            // Resumed through the frame's dispatcher, so the collector runs where it collects.
            CoroutineHandlers.intercepted(frame).restore(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public Object collect(Object collector, SnapshotSource continuation) {
        SuspendingContinuation3 frame;
        if (continuation instanceof SuspendingContinuation3 && (((SuspendingContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
            Throwable failure = CoroutineHandlers.failureOf(frame.resultValue);
            if (failure != null) {
                throw CoroutineHandlers.sneaky(failure);
            }
        } else {
            frame = new SuspendingContinuation3(this, continuation);
            frame.stateFlow = this;
            frame.collectorState = (SuspendTransform) collector;
            frame.pending = (CoroutineJob) frame.snapshot().get(JobKey.KEY);
            if (frame.pending != null) {
                // A cancelled job resumes a waiting frame with its cancellation.
                final SuspendingContinuation3 owner = frame;
                frame.pending.invokeOnCompletionWith(true, true, (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
                    boolean wasWaiting;
                    synchronized (this) {
                        wasWaiting = waiting.remove(owner);
                    }
                    if (wasWaiting) {
                        owner.restore(new Failure(owner.pending.getCancellationException()));
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        while (true) {
            if (frame.pending != null && !frame.pending.isActive()) {
                throw frame.pending.getCancellationException();
            }
            Object current = getValue();
            if (frame.label == 0 || !java.util.Objects.equals(current, frame.firstValue)) {
                frame.firstValue = current;
                frame.label = 1;
                Object result = frame.collectorState.transform(current, frame);
                if (SuspendMarker.isSuspended(result)) {
                    return result;
                }
            }
            synchronized (this) {
                if (java.util.Objects.equals(value, frame.firstValue) && (frame.pending == null || frame.pending.isActive())) {
                    waiting.add(frame);
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
            }
        }
    }
}
