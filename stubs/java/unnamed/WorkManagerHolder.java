/*
 * Replaces the renamed androidx.work WorkManagerImpl singleton: WorkManager for this process. It
 * opens WorkManager's database, runs work through its Processor and in-process scheduler,
 * enqueues unique work (EnqueueOperation) and cancels work by id or unique name: a cancelled work
 * is marked CANCELLED with the work that depends on it, its running worker is stopped and its
 * pending run dropped. On start it schedules the work that was enqueued before.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkManagerHolder extends WorkManagerCore {
    private static volatile WorkManagerHolder instance;
    public final TaskExecutorRef taskExecutor;
    public final WorkDatabase workDatabase;
    public final InProcessScheduler scheduler;

    /** The task executor of WorkManager: queue runs its bookkeeping in order. */
    public static final class TaskExecutorRef {
        public final TaskQueue queue;

        TaskExecutorRef(TaskQueue queue) {
            this.queue = queue;
        }
    }

    private WorkManagerHolder(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = app;
        WorkConfig workConfig = new WorkConfig();
        this.config = workConfig;
        this.configuration = workConfig;
        WorkDatabase_Impl db = new WorkDatabase_Impl();
        db.init(app, "androidx.work.workdb", true, Collections.emptyList(), false);
        this.database = db;
        this.workDatabase = db;
        this.processor = new WorkProcessor(app, workConfig, db);
        this.scheduler = new InProcessScheduler(app, db, processor);
        List<WorkScheduler> list = new ArrayList<>();
        list.add(scheduler);
        this.schedulers = list;
        List<MessageSink> sinks = new ArrayList<>();
        sinks.add(scheduler);
        this.presetReference = sinks;
        this.taskExecutor = new TaskExecutorRef(workConfig.taskExecutor);
        workConfig.taskExecutor.execute(this::rescheduleEnqueued);
    }

    public static WorkManagerHolder getInstance(Context context) {
        WorkManagerHolder current = instance;
        if (current == null) {
            synchronized (WorkManagerHolder.class) {
                current = instance;
                if (current == null) {
                    current = new WorkManagerHolder(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    private void rescheduleEnqueued() {
        try {
            List<DeleteArgs> enqueued = database.g().getEnqueued();
            scheduler.schedule(enqueued.toArray(new DeleteArgs[0]));
        } catch (Throwable t) {
            WorkLogger.get().error(WorkProcessor.TAG, "Could not reschedule enqueued work", t);
        }
    }

    /** Stores the requests under the unique name (tags and name rows too) and schedules them. */
    final void insertAndSchedule(String uniqueName, List<IdentifiedRequest> requests) {
        long now = System.currentTimeMillis();
        List<DeleteArgs> specs = new ArrayList<>();
        database.runInTransaction(() -> {
            for (IdentifiedRequest request : requests) {
                DeleteArgs spec = request.workSpec;
                spec.state = ItemRecord.ENQUEUED;
                spec.lastEnqueueTime = now;
                database.g().insert(spec);
                for (Object tag : request.tags) {
                    database.h().insert((String) tag, spec.id);
                }
                if (uniqueName != null) {
                    database.n().insert(uniqueName, spec.id);
                }
                specs.add(spec);
            }
        });
        scheduler.schedule(specs.toArray(new DeleteArgs[0]));
    }

    /** Cancels one work and the work that depends on it. */
    public void cancelWorkById(String workId) {
        WorkSpecStore specs = database.g();
        DependencyStore dependencies = database.b();
        ArrayList<String> stack = new ArrayList<>();
        stack.add(workId);
        while (!stack.isEmpty()) {
            String current = stack.remove(stack.size() - 1);
            WorkState state = specs.getState(current);
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                database.performBlocking(false, true, new WorkSpecUpdate(current, 15));
            }
            stack.addAll(dependencies.getDependents(current));
        }
        WorkerWrapper running;
        synchronized (processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
            processor.cancelledIds.add(workId);
            running = processor.removeWorker(workId);
        }
        WorkProcessor.interrupt(workId, running, 1);
        for (Object s : schedulers) {
            ((WorkScheduler) s).cancel(workId);
        }
    }

    /** Cancels the unfinished work enqueued under a unique name; the future completes when done. */
    public WorkFuture cancelUniqueWork(String uniqueName) {
        WorkFuture done = new WorkFuture();
        taskExecutor.queue.execute(() -> {
            try {
                for (String id : database.g().getUnfinishedWorkWithName(uniqueName)) {
                    cancelWorkById(id);
                }
                done.set(SuccessState.INSTANCE);
            } catch (Throwable t) {
                done.setException(t);
            }
        });
        return done;
    }
}
