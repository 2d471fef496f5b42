/*
 * Replaces androidx.work's WorkInfo.State under the name the Room converters use (WorkState is
 * the same states under another renamed name): the life-cycle states of a piece of work, in the
 * order of their stored integer values.
 */
package unnamed;

public enum uv2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
