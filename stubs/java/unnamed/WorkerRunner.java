/*
 * Replaces the renamed handle of a running worker in WorkManager's Processor: interrupt stops it
 * with a stop reason.
 */
package unnamed;

public abstract class WorkerRunner {
    public abstract boolean interrupt(int stopReason);
}
