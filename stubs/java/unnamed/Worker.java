/*
 * Replaces the renamed androidx.work Worker: a worker whose work is the blocking c() (doWork), run
 * on the worker's background executor; its result completes the future startWork returns.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class Worker extends u71 {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** doWork. */
    public abstract Object c();

    @Override
    public WorkFuture startWork() {
        WorkFuture future = new WorkFuture();
        workerParams.getBackgroundExecutor().execute(() -> {
            try {
                future.set(c());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    @Override
    public WorkFuture getForegroundInfo() {
        WorkFuture future = new WorkFuture();
        future.setException(new IllegalStateException(
                "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"));
        return future;
    }
}
