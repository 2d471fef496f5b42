/*
 * Replaces the renamed androidx.work WorkerStoppedException: thrown into a coroutine worker when
 * its work is stopped, carrying the stop reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WorkStoppedException extends CancellationException {
    public final int stopReason;

    public WorkStoppedException(int stopReason) {
        super("Worker was stopped with reason " + stopReason);
        this.stopReason = stopReason;
    }
}
