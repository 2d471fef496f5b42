/*
 * Abstract base for background work. It keeps the Context and WorkManager WorkerParameters it was
 * built with, a used flag, and an atomic state starting at -256. Subclasses supply startWork and
 * getForegroundInfo, each returning a WorkFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public boolean used;
    public final AtomicInteger state = new AtomicInteger(-256);
    public final AtomicInteger stopReason = state;
    public final Context context;
    public final WorkerParameters workerParams;

    public BaseWorker(Context context, WorkerParameters workerParams) {
        this.context = context;
        this.workerParams = workerParams;
    }

    public abstract WorkFuture startWork();

    public abstract WorkFuture getForegroundInfo();
}
