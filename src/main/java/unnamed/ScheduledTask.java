/*
 * A pending animation step's bookkeeping as remainingDelay, isSyncPending, isDormant and isPending
 * read it: its start position and delay (a packed pair, see PackedOffset.offset), whether it has
 * started, whether it is queued, and whether it was cancelled.
 */
package unnamed;

public final class ScheduledTask {
    public float startTime;
    public float delay;
    public boolean started;
    public boolean queued;
    public boolean cancelled;

    public final boolean isCancelled() {
        return cancelled;
    }

    public final void cancel() {
        cancelled = true;
        queued = false;
    }
}
