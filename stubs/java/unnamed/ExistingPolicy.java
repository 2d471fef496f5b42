/*
 * Replaces the renamed androidx.work ExistingPeriodicWorkPolicy: what enqueueing unique work does
 * when work of that name already exists.
 */
package unnamed;

public enum ExistingPolicy {
    REPLACE,
    KEEP,
    UPDATE,
    CANCEL_AND_REENQUEUE
}
