/*
 * The executor is fixed at construction, while the task is registered later through setTask.
 * cancel() may run before or after that registration, and both cases are handled under one lock.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Cancellation state for one request: removes the queued task from the executor and disconnects the open connection.
 */
public final class RequestCancellation implements CancellableCall {
    public final ThreadPoolExecutor executor;
    public Runnable task;
    public HttpURLConnection connection;
    public volatile boolean cancelled;

    public RequestCancellation(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    public synchronized void setTask(Runnable task) {
        this.task = task;
        // If cancel() already ran, the task registered late is removed from the executor at once,
        // so it never runs.
        if (cancelled) {
            executor.remove(task);
        }
    }

    public synchronized void clearConnection(HttpURLConnection connection) {
        // Clears the connection only if it is the same instance, so a late call for an old
        // connection leaves a newer one in place.
        if (this.connection == connection) {
            this.connection = null;
        }
    }

    @Override
    public synchronized void cancel() {
        // A second call returns here, so the task is removed and the connection disconnected at
        // most once.
        if (cancelled) {
            return;
        }
        cancelled = true;
        Runnable r = task;
        if (r != null) {
            executor.remove(r);
        }
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
        connection = null;
    }
}
