/*
 * A merged suspend lambda, chosen by kind; only kind 2 is constructed. Kind 2 is the search panel's
 * attach job (DeceasedSearchView): it collects the view model's contentState flow into
 * StateRenderer kind 1, which redraws the panel for every ContentState, until the job is
 * cancelled. As a flow (collect, re-entered by its saved frames ResumableState and
 * SuspendingContinuation3) no kind is constructed.
 */
package unnamed;

public final class StateCollector implements BinaryFunction, SuspendFlow {
    public final Object target;
    public final int kind;

    public StateCollector(Object target, SnapshotSource completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 2: {
                DeceasedSearchView view = (DeceasedSearchView) target;
                // The collect call is the lambda's last step, so it runs with the lambda's own
                // continuation, and a suspension or the flow's failure goes straight to the job.
                Object result = ((SuspendFlow) view.viewModel.contentState).collect(new StateRenderer(1, view), (SnapshotSource) continuation);
                return SuspendMarker.isSuspended(result) ? result : jm2.a;
            }
            default:
                throw new IllegalStateException("StateCollector kind " + kind + " is not a coroutine block");
        }
    }

    @Override
    public Object collect(Object collector, SnapshotSource continuation) {
        throw new IllegalStateException("StateCollector kind " + kind + " is not a flow");
    }
}
