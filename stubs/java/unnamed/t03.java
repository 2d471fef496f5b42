/*
 * Replaces Play services' task implementation (renamed): completes once with a result (j) or an
 * exception (k), or is cancelled (d); the queued listener entries (b) run on their executors once
 * the task is complete (n flushes them).
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class t03 extends hf2 {
    /** A listener entry queued on a task; run is called once the task is complete. */
    public interface Entry {
        void run(hf2 task);
    }

    /** The task's listener queue: entries are kept until the task completes, then run once each. */
    public static final class Queue {
        private final Object lock = new Object();
        private ArrayDeque<Entry> entries;
        private boolean flushing;

        public void a(Entry entry) {
            synchronized (lock) {
                if (entries == null) {
                    entries = new ArrayDeque<>();
                }
                entries.add(entry);
            }
        }

        void flush(hf2 task) {
            synchronized (lock) {
                if (entries == null || flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                Entry entry;
                synchronized (lock) {
                    entry = entries.poll();
                    if (entry == null) {
                        flushing = false;
                        return;
                    }
                }
                entry.run(task);
            }
        }
    }

    private final Object lock = new Object();
    public final Queue b = new Queue();
    private boolean complete;
    /** Set when the task was cancelled. */
    public volatile boolean d;
    private Object result;
    private Exception exception;

    /** Completes the task with result. */
    public void j(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        b.flush(this);
    }

    /** Completes the task with exception. */
    public void k(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
        b.flush(this);
    }

    /** Runs the queued listeners when the task is complete. */
    public void n() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.flush(this);
    }

    @Override
    public boolean f() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean g() {
        synchronized (lock) {
            return complete && !d && exception == null;
        }
    }

    @Override
    public Object e() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception d() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public hf2 b(final Executor executor, final FailureListener listener) {
        b.a(new Entry() {
            @Override
            public void run(final hf2 task) {
                if (task.f() && !((t03) task).d && task.d() != null) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(task.d());
                        }
                    });
                }
            }
        });
        n();
        return this;
    }

    @Override
    public hf2 c(final Executor executor, final SuccessListener listener) {
        b.a(new Entry() {
            @Override
            public void run(final hf2 task) {
                if (task.g()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(task.e());
                        }
                    });
                }
            }
        });
        n();
        return this;
    }
}
