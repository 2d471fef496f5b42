/*
 * Replaces the renamed androidx.work WorkerWrapper: runs one piece of work. It creates the worker
 * class by reflection with (Context, WorkerParameters), marks the work RUNNING and counts the
 * attempt, calls startWork (or, for a coroutine-style worker, its suspending doWork) and, when
 * the returned future completes, records the outcome: a
 * periodic work is enqueued for its next period, a one-time work ends SUCCEEDED (or FAILED when it
 * threw). interrupt stops the worker: its stop reason is set and its future cancelled.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class WorkerWrapper extends WorkerRunner {
    public final WorkerBuilder settings;
    public final DeleteArgs workSpec;
    public final Context appContext;
    public volatile BaseWorker worker;
    public volatile WorkFuture future;
    public final WorkFuture result = new WorkFuture();
    private volatile int stopReason = -256;

    public WorkerWrapper(WorkerBuilder builder) {
        this.settings = builder;
        this.workSpec = builder.workSpec;
        this.appContext = builder.appContext;
    }

    /** Starts the worker; result completes with whether the work must be scheduled again. */
    public final void run() {
        WorkSpecStore dao = settings.workDatabase.g();
        String id = workSpec.id;
        try {
            // WorkManager also holds back a periodic or backed-off work whose next run time has
            // not come yet; here any ENQUEUED work runs at once.
            if (dao.findItem(id) != ItemRecord.ENQUEUED) {
                result.set(Boolean.FALSE);
                return;
            }
            dao.updateItem(ItemRecord.RUNNING, id);
            dao.update("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?", id);
            dao.setInt(id, -256);
            LinkedHashSet<String> tags = new LinkedHashSet<>(settings.workDatabase.h().getTagsForWorkSpecId(id));
            WorkerParameters parameters = new WorkerParameters(UUID.fromString(id), workSpec.input, tags,
                    workSpec.runAttemptCount, workSpec.generation, settings.configuration.executor);
            // The worker is always made by reflection. WorkManager asks the configuration's
            // WorkerFactory first. A class with no (Context, WorkerParameters) constructor ends up
            // FAILED through the catch below.
            Object instance = Class.forName(workSpec.workerClassName)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, parameters);
            if (!(instance instanceof BaseWorker)) {
                startSuspendingWorker(instance);
                return;
            }
            BaseWorker w = (BaseWorker) instance;
            if (w.used) {
                throw new IllegalStateException("WorkerFactory returned an instance of a ListenableWorker ("
                        + workSpec.workerClassName + ") which has already been invoked.");
            }
            w.used = true;
            worker = w;
            if (stopReason != -256) {
                w.state.compareAndSet(-256, stopReason);
                finish(null, new CancellationException("Work was stopped"));
                return;
            }
            WorkFuture f = w.startWork();
            future = f;
            f.addListener(() -> {
                Object value = null;
                Throwable failure = null;
                try {
                    value = f.get();
                } catch (ExecutionException e) {
                    failure = e.getCause();
                } catch (CancellationException | InterruptedException e) {
                    failure = e;
                }
                finish(value, failure);
            }, settings.configuration.executor);
        } catch (Throwable t) {
            WorkLogger.get().error(WorkProcessor.TAG, "Could not run work " + id, t);
            finish(null, t);
        }
    }

    /**
     * A worker that is not a ListenableWorker but has a suspending doWork (CoroutineWorker's
     * shape): doWork runs on the worker executor with a continuation that completes the run.
     */
    private void startSuspendingWorker(Object instance) throws ReflectiveOperationException {
        java.lang.reflect.Method doWork = null;
        for (java.lang.reflect.Method m : instance.getClass().getMethods()) {
            if (m.getName().equals("doWork") && m.getParameterCount() == 1) {
                doWork = m;
            }
        }
        if (doWork == null) {
            throw new IllegalStateException("Not a worker: " + workSpec.workerClassName);
        }
        WorkFuture f = new WorkFuture();
        future = f;
        SnapshotSource completion = new SnapshotSource() {
            @Override
            public void restore(Object value) {
                Throwable failure = CoroutineHandlers.failureOf(value);
                if (failure != null) {
                    f.setException(failure);
                } else {
                    f.set(value);
                }
            }

            @Override
            public CoroutineContext2 snapshot() {
                return EmptyContext.INSTANCE;
            }
        };
        java.lang.reflect.Method body = doWork;
        f.addListener(() -> {
            Object value = null;
            Throwable failure = null;
            try {
                value = f.get();
            } catch (java.util.concurrent.ExecutionException e) {
                failure = e.getCause();
            } catch (CancellationException | InterruptedException e) {
                failure = e;
            }
            finish(value, failure);
        }, settings.configuration.executor);
        settings.configuration.executor.execute(() -> {
            try {
                Object result = body.invoke(instance, completion);
                if (!SuspendMarker.isSuspended(result)) {
                    f.set(result);
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                f.setException(e.getCause());
            } catch (Throwable t) {
                f.setException(t);
            }
        });
    }

    private void finish(Object value, Throwable failure) {
        WorkSpecStore dao = settings.workDatabase.g();
        String id = workSpec.id;
        boolean reschedule = false;
        try {
            ItemRecord state = dao.findItem(id);
            if (state == null || state.isFinished()) {
                reschedule = false;
            } else if (stopReason != -256) {
                dao.updateItem(ItemRecord.ENQUEUED, id);
                reschedule = true;
            } else if (workSpec.isPeriodic()) {
                dao.markNextPeriod(id, System.currentTimeMillis());
                reschedule = true;
            } else if (failure == null) {
                if (value instanceof WorkOutput) {
                    dao.setOutput(id, (WorkOutput) value);
                }
                dao.updateItem(ItemRecord.SUCCEEDED, id);
            } else {
                dao.updateItem(ItemRecord.FAILED, id);
            }
        } catch (Throwable t) {
            WorkLogger.get().error(WorkProcessor.TAG, "Could not record the outcome of work " + id, t);
        }
        result.set(reschedule);
    }

    @Override
    public final boolean interrupt(int reason) {
        stopReason = reason;
        BaseWorker w = worker;
        if (w != null) {
            w.state.compareAndSet(-256, reason);
        }
        WorkFuture f = future;
        if (f != null) {
            f.cancel(false);
        }
        return true;
    }
}
