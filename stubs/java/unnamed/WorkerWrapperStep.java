/*
 * Replaces the renamed WorkerWrapper suspend lambda that launchFuture runs (kind 1): it runs the
 * work and completes with whether it must be scheduled again.
 */
package unnamed;

/**
 * Runs the worker and returns its finished result, or suspends until that result completes;
 * cancelling the wait interrupts the worker with reason -512.
 */
public final class WorkerWrapperStep implements BinaryFunction {
    public final WorkerWrapper worker;
    public final int kind;

    public WorkerWrapperStep(WorkerWrapper worker, Object completion, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        worker.run();
        if (worker.result.isDone()) {
            return resultOf();
        }
        CancellableContinuation waiting = new CancellableContinuation(1,
                CoroutineHandlers.intercepted((SnapshotSource) continuation));
        waiting.initCancellability();
        worker.result.addListener(() -> waiting.resume(resultOf()), Runnable::run);
        waiting.invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
            worker.interrupt(-512);
            return kotlin.Unit.INSTANCE;
        });
        return waiting.getResult();
    }

    private Object resultOf() {
        try {
            return FutureUtils.getDone(worker.result);
        } catch (Exception e) {
            return Boolean.TRUE;
        }
    }
}
