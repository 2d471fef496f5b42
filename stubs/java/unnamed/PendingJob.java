/*
 * Replaces the renamed kotlinx.coroutines.Job as held by a screen for a running load: a job of
 * the TaskNode state machine.
 */
package unnamed;

public class PendingJob extends TaskNode {
    public PendingJob(boolean active) {
        super(active);
    }
}
