/*
 * Replaces the renamed androidx.work ListenableWorker (short-name scheme): the base of workers made
 * by the worker factory; d marks an instance that has been used.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class u71 extends BaseWorker {
    public boolean d;

    public u71(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
