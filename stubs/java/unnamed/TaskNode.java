/*
 * Replaces the renamed kotlinx.coroutines.JobSupport: the state machine of every job. A job is
 * new (lazy) or active, may start cancelling with a cause, waits for its children while
 * completing, and ends in a final state: the result value, or CompletedWithError. Handlers are
 * JobListenerNode objects (or plain kotlin Function1 callbacks). Child jobs are linked with a
 * ParentLinkNode: a parent's cancellation cancels its children, a child's failure (other than
 * cancellation) cancels its parent, and a parent does not complete before its children. State
 * changes are made under the job's monitor; handlers run outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class TaskNode implements BaseContext, IncompleteState {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETING = 2;
    private static final int COMPLETED = 3;

    private int phase;
    private Throwable cancelCause;
    private Object pendingResult;
    private boolean hasPendingResult;
    private Object finalState;
    private final List<Object> nodes = new ArrayList<>();
    private final List<TaskNode> children = new ArrayList<>();
    public volatile ParentHandle parentHandle;

    public TaskNode(boolean active) {
        this.phase = active ? ACTIVE : NEW;
    }

    @Override
    public ScrollListener getKey() {
        return JobKey.KEY;
    }

    // ---- parent/child links ----

    public final void attach(CoroutineJob parent) {
        if (parent == null) {
            return;
        }
        parent.start();
        if (parent instanceof TaskNode) {
            ParentHandle handle = ((TaskNode) parent).attachChild(this);
            parentHandle = handle;
            if (isCompleted()) {
                handle.dispose();
            }
        }
    }

    /** initParentJob under its renamed name. */
    public final void T(CoroutineJob parent) {
        attach(parent);
    }

    public final ParentHandle getNextNode() {
        return parentHandle;
    }

    public final ParentLinkNode attachChild(TaskNode child) {
        ParentLinkNode link = new ParentLinkNode(this, child);
        Throwable cancelledWith;
        synchronized (this) {
            if (phase != COMPLETED) {
                children.add(child);
                if (cancelCause == null) {
                    nodes.add(link);
                    return link;
                }
            }
            cancelledWith = cancelCause != null ? cancelCause : finalCause();
        }
        if (cancelledWith != null) {
            child.parentCancelled(this);
        }
        return link;
    }

    /** The handling of a child's failure: true when this job takes care of the exception. */
    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return cancelImpl(cause) && isTerminal();
    }

    public void parentCancelled(TaskNode parent) {
        cancelImpl(parent.getCancellationException());
    }

    final void childCompleted(TaskNode child) {
        boolean finishNow;
        synchronized (this) {
            children.remove(child);
            finishNow = phase == COMPLETING && !hasActiveChildrenLocked();
        }
        if (finishNow) {
            finish();
        }
    }

    private boolean hasActiveChildrenLocked() {
        for (TaskNode child : children) {
            if (!child.isCompleted()) {
                return true;
            }
        }
        return false;
    }

    // ---- overridable hooks ----

    /** handlesException: whether a failure of this job is handled by it (reported to its parent). */
    public boolean isTerminal() {
        return true;
    }

    /** onCancelComplete: a job without a body completes as soon as it is cancelled. */
    public boolean isInteractive() {
        return false;
    }

    public void onStart() {
    }

    public void onCancelling(Throwable cause) {
    }

    public boolean handleJobException(Throwable exception) {
        return false;
    }

    public void afterCompletion(Object state) {
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    // ---- state ----

    public final synchronized Object getState() {
        return phase == COMPLETED ? finalState : this;
    }

    @Override
    public synchronized boolean isActive() {
        return phase != NEW && phase != COMPLETED && cancelCause == null;
    }

    @Override
    public final synchronized boolean isCompleted() {
        return phase == COMPLETED;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return cancelCause != null || finalState instanceof CompletedWithError;
    }

    private Throwable finalCause() {
        return finalState instanceof CompletedWithError ? ((CompletedWithError) finalState).cause : null;
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            if (phase != NEW) {
                return false;
            }
            phase = ACTIVE;
        }
        onStart();
        return true;
    }

    @Override
    public final CancellationException getCancellationException() {
        Throwable cause;
        synchronized (this) {
            if (phase != COMPLETED && cancelCause == null) {
                throw new IllegalStateException("Job is still new or active: " + this);
            }
            cause = cancelCause != null ? cancelCause : finalCause();
        }
        if (cause == null) {
            // Normal completion gives a plain CancellationException with a fixed message here.
            // JobSupport gives a JobCancellationException that names the job's class and carries
            // the job.
            return new CancellationException("Job has completed normally");
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException wrapped = new CancellationException(cancellationMessage());
        wrapped.initCause(cause);
        return wrapped;
    }

    // ---- handlers ----

    @Override
    public final Entry invokeOnCompletionWith(boolean onCancelling, boolean invokeImmediately, Object handler) {
        JobListenerNode node = handler instanceof JobListenerNode ? (JobListenerNode) handler : new CallbackNode(handler, onCancelling);
        node.job = this;
        Throwable runWith;
        boolean run;
        synchronized (this) {
            if (phase != COMPLETED && (cancelCause == null || !node.isOnCancelling())) {
                nodes.add(node);
                return node;
            }
            run = invokeImmediately;
            runWith = phase == COMPLETED ? finalCause() : cancelCause;
        }
        if (run) {
            node.handleException(runWith);
        }
        return node;
    }

    public final Entry invokeNodeCompletion(boolean invokeImmediately, CompletionHandler handler) {
        return invokeOnCompletionWith(handler.getContext(), invokeImmediately, handler);
    }

    final synchronized void removeNode(Object node) {
        nodes.remove(node);
    }

    // ---- cancellation ----

    @Override
    public void cancel(CancellationException cause) {
        cancelImpl(cause != null ? cause : new CancellationException(cancellationMessage()));
    }

    public final void cancelWith(Throwable cause) {
        cancelImpl(cause);
    }

    public final boolean cancelImpl(Throwable cause) {
        List<JobListenerNode> toRun = new ArrayList<>();
        synchronized (this) {
            if (phase == COMPLETED) {
                return false;
            }
            // A second cancel is ignored here and its cause is dropped. JobSupport keeps the first
            // cause as the root cause and adds later failures that are not cancellations to it as
            // suppressed exceptions.
            if (cancelCause != null) {
                return true;
            }
            cancelCause = cause;
            if (phase == NEW) {
                phase = ACTIVE;
            }
            for (Object n : new ArrayList<>(nodes)) {
                if (n instanceof JobListenerNode && ((JobListenerNode) n).isOnCancelling()) {
                    toRun.add((JobListenerNode) n);
                    nodes.remove(n);
                }
            }
        }
        onCancelling(cause);
        for (JobListenerNode node : toRun) {
            runNode(node, cause);
        }
        if (!(cause instanceof CancellationException)) {
            ParentHandle parent = parentHandle;
            if (parent != null) {
                parent.childCancelled(cause);
            }
        }
        if (isInteractive()) {
            makeCompleting(null);
        }
        return true;
    }

    // ---- completion ----

    @Override
    public final boolean complete() {
        return makeCompleting(null);
    }

    @Override
    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting(new CompletedWithError(exception));
    }

    /** Proposes the final result; the job completes once its children have completed. */
    public final boolean makeCompleting(Object proposed) {
        boolean cancelNow = false;
        synchronized (this) {
            if (phase == COMPLETED || hasPendingResult) {
                return false;
            }
            hasPendingResult = true;
            pendingResult = proposed;
            if (proposed instanceof CompletedWithError && cancelCause == null) {
                cancelNow = true;
            }
        }
        if (cancelNow) {
            cancelImpl(((CompletedWithError) proposed).cause);
        }
        synchronized (this) {
            if (phase == COMPLETED) {
                return true;
            }
            if (hasActiveChildrenLocked()) {
                phase = COMPLETING;
                return true;
            }
        }
        finish();
        return true;
    }

    private void finish() {
        Object state;
        List<Object> toRun;
        synchronized (this) {
            if (phase == COMPLETED) {
                return;
            }
            Object proposed = pendingResult;
            if (cancelCause != null) {
                state = proposed instanceof CompletedWithError ? proposed : new CompletedWithError(cancelCause);
            } else {
                state = proposed;
            }
            finalState = state;
            phase = COMPLETED;
            toRun = new ArrayList<>(nodes);
            nodes.clear();
        }
        Throwable cause = state instanceof CompletedWithError ? ((CompletedWithError) state).cause : null;
        if (cause != null && !(cause instanceof CancellationException)) {
            ParentHandle parent = parentHandle;
            boolean handled = parent != null && parent.childCancelled(cause);
            if (!handled && handleJobException(cause)) {
                ((CompletedWithError) state).makeHandled();
            }
        }
        for (Object node : toRun) {
            if (!(node instanceof ParentLinkNode)) {
                runNode((JobListenerNode) node, cause);
            }
        }
        ParentHandle parent = parentHandle;
        if (parent != null) {
            parent.dispose();
            TaskNode parentJob = parent.getParent();
            if (parentJob != null) {
                parentJob.childCompleted(this);
            }
        }
        afterCompletion(state);
    }

    private void runNode(JobListenerNode node, Throwable cause) {
        try {
            node.handleException(cause);
        } catch (Throwable t) {
            // A handler that throws goes straight to the current thread's uncaught-exception
            // handler, unwrapped, and the remaining handlers still run. kotlinx.coroutines
            // collects such failures into a CompletionHandlerException and passes it on only after
            // all handlers have run.
            Thread thread = Thread.currentThread();
            if (thread.getUncaughtExceptionHandler() != null) {
                thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
            }
        }
    }

    /** Wraps a plain kotlin Function1 handler. */
    static final class CallbackNode extends JobListenerNode {
        final Object handler;
        final boolean onCancelling;

        CallbackNode(Object handler, boolean onCancelling) {
            this.handler = handler;
            this.onCancelling = onCancelling;
        }

        @Override
        public boolean isOnCancelling() {
            return onCancelling;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleException(Throwable cause) {
            if (handler instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) handler).invoke(cause);
            } else if (handler instanceof CompletionHandler) {
                ((CompletionHandler) handler).invoke(cause);
            }
        }
    }

    @Override
    public String toString() {
        String s;
        synchronized (this) {
            // While the job waits for its children, it is still shown as Active here, where
            // JobSupport shows Completing.
            s = phase == COMPLETED ? (finalState instanceof CompletedWithError ? "Cancelled" : "Completed")
                    : cancelCause != null ? "Cancelling" : phase == NEW ? "New" : "Active";
        }
        return getClass().getSimpleName() + '{' + s + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
