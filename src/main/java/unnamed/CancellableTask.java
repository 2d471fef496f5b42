/*
 * Cancellation token of one ApiClient request running on the request pool: cancel() marks it
 * cancelled, takes the queued task off the executor and disconnects the connection in use, so a
 * blocked read fails at once. The running task checks cancelled before delivering anything.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.ThreadPoolExecutor;

public final class CancellableTask extends RequestHandle {
    public final ThreadPoolExecutor executor;
    public volatile boolean cancelled;
    public Runnable task;
    public HttpURLConnection connection;

    public CancellableTask(ThreadPoolExecutor executor) {
        super((CancellableCall) null);
        this.executor = executor;
    }

    public final synchronized void setTask(Runnable task) {
        this.task = task;
    }

    /** Forgets the connection once the request that opened it has finished with it. */
    public final synchronized void clearConnection(HttpURLConnection finished) {
        if (this.connection == finished) {
            this.connection = null;
        }
    }

    @Override
    public final void cancel() {
        HttpURLConnection open;
        Runnable queued;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            open = this.connection;
            this.connection = null;
            queued = this.task;
        }
        if (queued != null) {
            this.executor.remove(queued);
        }
        if (open != null) {
            try {
                open.disconnect();
            } catch (Throwable ignored) {
            }
        }
    }
}
