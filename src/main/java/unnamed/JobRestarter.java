/*
 * Runs one coroutine block in its own scope, restarts it on demand, and acts as a context element
 * and exception handler for that scope. start cancels any job still running and launches block
 * again. stop and dispose cancel the job and forget it. Failures inside the scope reach
 * handleException, which passes them to the handler found under the same key in the construction
 * context, or rethrows when there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobRestarter implements CoroutineElement, ExceptionHandler, RememberObserver {
    public final CoroutineContext2 context;
    public final ss0 block;
    public final CoroutineScopeHolder scope;
    public TaskNode job;

    public JobRestarter(CoroutineContext2 context, ss0 block) {
        this.context = context;
        this.block = block;
        // This element joins the scope's context only when the given context has a JobKey entry;
        // otherwise the empty context is added and nothing of this object is added to the scope.
        this.scope = AdPreviewHelper.createScope(
                context.plus(context.get(JobKey.KEY) != null ? this : EmptyContext.INSTANCE));
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener key) {
        return AppUiHelpers.removeByKey(this, key);
    }

    @Override
    public final void start() {
        TaskNode current = this.job;
        if (current != null) {
            // Cancelling the old job first means two launches of block never overlap through this
            // object.
            CancellationException cancellation = new CancellationException("Old job was still running!");
            cancellation.initCause(null);
            current.cancel(cancellation);
        }

        ss0 task = this.block;
        // The job is kept so the next start, stop or dispose can cancel it.
        this.job = AppHelpers2.launch(this.scope, null, null, task, 3);
    }

    @Override
    public final void stop() {
        TaskNode current = this.job;
        if (current != null) {
            current.cancelWith(new LeftCompositionCancellationException());
        }

        this.job = null;
    }

    @Override
    public final void dispose() {
        // Same teardown as stop; once stop has cleared job, this finds null and only sets it to
        // null again.
        TaskNode current = this.job;
        if (current != null) {
            current.cancelWith(new LeftCompositionCancellationException());
        }

        this.job = null;
    }

    @Override
    public final ScrollListener getKey() {
        return ServiceUtils.KIND_3;
    }

    @Override
    public final void handleException(CoroutineContext2 failedContext, Throwable error) throws Throwable {
        JobKey jobKey = (JobKey) failedContext.get(JobKey.KEY);
        if (jobKey != null) {
            Validator.suppressCollectedErrors(error, new SwitchTask2(11, jobKey, this));
        }

        // this.context is the construction context, not the scope's, so this lookup does not find
        // this object and the error moves outward; with no outer handler it is rethrown to the
        // caller.
        ExceptionHandler parent = (ExceptionHandler) this.context.get(ServiceUtils.KIND_3);
        if (parent == null) {
            throw error;
        } else {
            parent.handleException(failedContext, error);
        }
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 other) {
        return AppUiHelpers.foldOrDefault(this, other);
    }

    @Override
    public final CoroutineElement get(ScrollListener key) {
        return AppUiHelpers.filterByKey(this, key);
    }
}
