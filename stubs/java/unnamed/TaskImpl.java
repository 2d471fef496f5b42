/*
 * Stand-in for Play services' Task implementation: a result or an exception set once under
 * lock, and listeners (ReleaseHolder, or completion listeners with an executor) run once the task
 * is complete, each at most once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskImpl extends TaskCompletionSource {
    /** Runs the task's queued listeners; kept as its own object as the shipped build has it. */
    public static final class ListenerQueue {
        public void flush(TaskImpl task) {
            task.flushListeners();
        }
    }

    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public boolean cancelled;
    public Exception exception;
    public Object result;
    public final ArrayDeque<ReleaseHolder> listeners = new ArrayDeque<>();
    public final ListenerQueue listenerQueue = new ListenerQueue();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && !cancelled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled || cancelled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled || cancelled) {
                throw new IllegalStateException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushListeners();
    }

    public void fail(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushListeners();
    }

    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
            cancelled = true;
        }
        flushListeners();
        return true;
    }

    /** Runs every queued listener when the task is complete; a listener added later runs at its own flush. */
    public void flushListeners() {
        while (true) {
            ReleaseHolder next;
            synchronized (lock) {
                if (!complete || listeners.isEmpty()) {
                    return;
                }
                next = listeners.poll();
            }
            next.run(this);
        }
    }

    @Override
    public TaskCompletionSource addListener(Executor executor, Object listener) {
        synchronized (lock) {
            listeners.add(new ReleaseHolder(executor::execute, listener));
        }
        flushListeners();
        return this;
    }

    /**
     * Play services' continueWith: a new task completed with the continuation's result for this
     * task, run on the given executor once this task is complete; a continuation that returns a
     * task hands on that task's outcome, and one that throws fails the new task.
     */
    @Override
    public TaskCompletionSource withFallback(Object executor, Object continuation) {
        PendingTask next = new PendingTask();
        Executor runner = executor instanceof Executor ? (Executor) executor : Runnable::run;
        addListener(runner, new ResultListener2() {
            @Override
            public void onComplete(ApiTask task) {
            try {
                Object value;
                if (continuation instanceof TaskContinuation) {
                    value = ((TaskContinuation) continuation).then(task);
                } else if (task.isSuccessful()) {
                    value = task.getResult();
                } else {
                    next.fail(task.getException());
                    return;
                }
                if (value instanceof TaskImpl) {
                    ((TaskImpl) value).addListener(Runnable::run, new ResultListener2() {
                        @Override
                        public void onComplete(ApiTask inner) {
                            if (inner.isSuccessful()) {
                                next.setResult(inner.getResult());
                            } else {
                                next.fail(inner.getException() != null ? inner.getException() : new java.util.concurrent.CancellationException());
                            }
                        }
                    });
                } else {
                    next.setResult(value);
                }
            } catch (Exception e) {
                next.fail(e);
            }
            }
        });
        return next;
    }
}
