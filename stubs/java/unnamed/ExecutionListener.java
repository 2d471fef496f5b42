/*
 * Replaces the renamed androidx.work ExecutionListener: told when a piece of work has run and
 * whether it needs to be scheduled again.
 */
package unnamed;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
