/*
 * Replaces Play services' task implementation (renamed): completes once with a result (j) or an
 * exception (k), or is cancelled (d); the queued listener entries (b) run on their executors once
 * the task is complete (n flushes them). It is the PendingTask the app's Java files name, so its
 * state is PendingTask's: setResult, fail and the listeners added there see the same task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class t03 extends PendingTask implements hf2 {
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

    public final Queue b = new Queue();
    /** Set when the task was cancelled. */
    public volatile boolean d;

    /** Completes the task with result. */
    public void j(Object result) {
        setResult(result);
    }

    /** Completes the task with exception. */
    public void k(Exception exception) {
        fail(exception);
    }

    /** Runs the queued listeners when the task is complete. */
    public void n() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    /** Completion runs both PendingTask's listeners and the queued entries. */
    @Override
    public void flushListeners() {
        super.flushListeners();
        n();
    }

    @Override
    public boolean cancel() {
        boolean cancelled = super.cancel();
        if (cancelled) {
            d = true;
        }
        return cancelled;
    }

    @Override
    public boolean f() {
        return isComplete();
    }

    @Override
    public boolean g() {
        return isSuccessful();
    }

    @Override
    public Object e() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d || canceled || cancelled) {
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
        return getException();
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
