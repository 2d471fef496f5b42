/*
 * WorkManager's in-process scheduler (the role of GreedyScheduler with its delayed-work tracker):
 * each enqueued work spec is run by the Processor when its next run time comes and its
 * constraints are met (a network constraint is checked against the active network; when unmet the
 * check is repeated a minute later). When a run ends and the work needs another run (a periodic
 * work's next period), it is scheduled again. cancel drops a pending run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class InProcessScheduler implements WorkScheduler, ExecutionListener, MessageSink {
    static final long CONSTRAINT_RETRY_MILLIS = 60000L;
    public final Context context;
    public final WorkDatabase database;
    public final WorkProcessor processor;
    private final ScheduledExecutorService timer;
    private final HashMap<String, ScheduledFuture<?>> pending = new HashMap<>();

    public InProcessScheduler(Context context, WorkDatabase database, WorkProcessor processor) {
        this.context = context;
        this.database = database;
        this.processor = processor;
        this.timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WM.scheduler");
            thread.setDaemon(true);
            return thread;
        });
        processor.addExecutionListener(this);
    }

    @Override
    public void schedule(DeleteArgs... specs) {
        long now = System.currentTimeMillis();
        for (DeleteArgs spec : specs) {
            if (spec.state != ItemRecord.ENQUEUED) {
                continue;
            }
            long delay = Math.max(0L, spec.calculateNextRunTime() - now);
            post(spec.id, delay);
        }
    }

    private void post(String id, long delayMillis) {
        synchronized (pending) {
            ScheduledFuture<?> old = pending.remove(id);
            if (old != null) {
                old.cancel(false);
            }
            pending.put(id, timer.schedule(() -> runNow(id), delayMillis, TimeUnit.MILLISECONDS));
        }
    }

    private void runNow(String id) {
        synchronized (pending) {
            pending.remove(id);
        }
        try {
            DeleteArgs spec = database.g().findById(id);
            if (spec == null || spec.state != ItemRecord.ENQUEUED || processor.isCancelled(id)) {
                return;
            }
            if (!constraintsMet(spec.constraints)) {
                WorkLogger.get().debug(WorkProcessor.TAG, "Constraints not met for " + id + "; checking again later");
                post(id, CONSTRAINT_RETRY_MILLIS);
                return;
            }
            List<String> tags = database.h().getTagsForWorkSpecId(id);
            processor.startWork(spec, tags);
        } catch (Throwable t) {
            WorkLogger.get().error(WorkProcessor.TAG, "Could not start work " + id, t);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean constraintsMet(ConstraintsSpec constraints) {
        // Only a network requirement is checked here, so any other kind of constraint in the spec
        // counts as met at once, whereas WorkManager's GreedyScheduler waits on a tracker for each
        // kind of constraint.
        if (constraints == null || !constraints.requiresNetwork()) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return true;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return false;
        }
        int type = constraints.networkTypeOrdinal();
        if (type == 2 || type == 5) {
            return !cm.isActiveNetworkMetered();
        }
        if (type == 3) {
            return !info.isRoaming();
        }
        return true;
    }

    @Override
    public void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        if (!needsReschedule) {
            return;
        }
        try {
            DeleteArgs spec = database.g().findById(id.workSpecId);
            if (spec != null) {
                schedule(spec);
            }
        } catch (Throwable t) {
            WorkLogger.get().error(WorkProcessor.TAG, "Could not reschedule " + id.workSpecId, t);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        synchronized (pending) {
            ScheduledFuture<?> future = pending.remove(workSpecId);
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    @Override
    public void onMessage(String workSpecId) {
        cancel(workSpecId);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void submit(DeleteArgs... specs) {
        schedule(specs);
    }
}
