/*
 * Replaces the renamed androidx.work Processor: keeps the workers that are running, starts a
 * piece of work in a WorkerWrapper on the configuration's executor, stops and cancels them, and
 * tells its execution listeners when one has run.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkProcessor {
    public static final String TAG = WorkLogger.tagWithPrefix("Processor");
    public final Object lock = new Object();
    public final Context appContext;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;
    public final Scheduler scheduler;
    /**
     * Nothing in this stub ever adds to cancelledIds, so isCancelled always returns false;
     * WorkManager's Processor records ids here when work is stopped and cancelled.
     */
    public final HashSet<String> cancelledIds = new HashSet<>();
    public final HashMap<String, WorkerWrapper> enqueuedWorkers = new HashMap<>();
    public final HashMap<String, Set> startStopTokens = new HashMap<>();
    public final ArrayList executionListeners = new ArrayList();
    public final ArrayList listeners = executionListeners;

    public WorkProcessor(Context appContext, Configuration configuration, WorkDatabase workDatabase) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.scheduler = null;
    }

    public final void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            executionListeners.add(listener);
        }
    }

    public final WorkerWrapper getWorker(String id) {
        return enqueuedWorkers.get(id);
    }

    public final WorkerWrapper getWorkerWrapper(String id) {
        return enqueuedWorkers.get(id);
    }

    public final WorkerWrapper removeWorker(String id) {
        startStopTokens.remove(id);
        return enqueuedWorkers.remove(id);
    }

    public final boolean isEnqueued(String id) {
        synchronized (lock) {
            return enqueuedWorkers.containsKey(id);
        }
    }

    public final boolean isCancelled(String id) {
        synchronized (lock) {
            return cancelledIds.contains(id);
        }
    }

    /** Starts spec unless it is already running; false when it was. */
    public final boolean startWork(DeleteArgs spec, List tags) {
        WorkerWrapper wrapper;
        synchronized (lock) {
            // For an id that is already running, WorkManager's Processor adds the new token to
            // that run when the generations match, or reports the run as executed when they
            // differ; this stub only returns false.
            if (enqueuedWorkers.containsKey(spec.id)) {
                return false;
            }
            WorkerBuilder builder = new WorkerBuilder();
            builder.appContext = appContext.getApplicationContext();
            builder.configuration = configuration;
            builder.processor = this;
            builder.workDatabase = workDatabase;
            builder.workSpec = spec;
            builder.tags = tags;
            wrapper = new WorkerWrapper(builder);
            enqueuedWorkers.put(spec.id, wrapper);
            HashSet tokens = new HashSet<>();
            tokens.add(new StartStopToken(SharedUtils.toGenerationalId(spec)));
            startStopTokens.put(spec.id, tokens);
        }
        WorkerWrapper started = wrapper;
        started.result.addListener(() -> onFinished(started), configuration.executor);
        configuration.executor.execute(started::run);
        return true;
    }

    private void onFinished(WorkerWrapper wrapper) {
        boolean reschedule = true;
        try {
            reschedule = (Boolean) wrapper.result.get();
        } catch (Exception e) {
            // A failed bookkeeping step keeps the default of scheduling again.
        }
        WorkGenerationalId id = SharedUtils.toGenerationalId(wrapper.workSpec);
        List copy;
        synchronized (lock) {
            if (enqueuedWorkers.get(id.workSpecId) == wrapper) {
                removeWorker(id.workSpecId);
            }
            copy = new ArrayList(executionListeners);
        }
        WorkLogger.get().debug(TAG, getClass().getSimpleName() + " " + id.workSpecId + " executed; reschedule = " + reschedule);
        for (Object listener : copy) {
            ((ExecutionListener) listener).onExecuted(id, reschedule);
        }
    }

    /** Tells every execution listener that the work has run (used for work that was never started). */
    public final void runOnExecuted(WorkGenerationalId id, boolean needsReschedule) {
        List copy;
        synchronized (lock) {
            copy = new ArrayList(executionListeners);
        }
        for (Object listener : copy) {
            ((ExecutionListener) listener).onExecuted(id, needsReschedule);
        }
    }

    public static boolean interrupt(String id, WorkerRunner runner, int stopReason) {
        if (runner == null) {
            WorkLogger.get().debug(TAG, "WorkerWrapper could not be found for " + id);
            return false;
        }
        runner.interrupt(stopReason);
        WorkLogger.get().debug(TAG, "WorkerWrapper interrupted for " + id);
        return true;
    }

    public static boolean stopWorkInternal(String id, WorkerWrapper wrapper, int stopReason) {
        return interrupt(id, wrapper, stopReason);
    }

    public final boolean stopWork(StartStopToken token, int stopReason) {
        String id = token.id.workSpecId;
        WorkerWrapper wrapper;
        synchronized (lock) {
            // The token is not checked: the worker for its id is removed and interrupted.
            // WorkManager's Processor stops the worker only when this token is one of the work's
            // recorded runs and the work is not in the foreground.
            wrapper = removeWorker(id);
        }
        return interrupt(id, wrapper, stopReason);
    }
}
