/*
 * Replaces a renamed flow whose suspending collect a saved frame re-enters (collect(collector,
 * frame); the frame passes null for the collector it has saved).
 */
package unnamed;

public interface SuspendFlow {
    Object collect(Object collector, SnapshotSource continuation);
}
