/*
 * Adapts an Android Handler to the Executor interface, posting each task to the handler's thread;
 * kind 0 rejects tasks the handler refuses, while other kinds ignore the post result.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        if (this.kind != 0) {
            this.handler.post(runnable);
            return;
        }
        // Calling getClass makes a null runnable fail at once with NullPointerException before
        // anything is posted.
        runnable.getClass();
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }


    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

}
