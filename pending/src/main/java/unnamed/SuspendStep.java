/*
 * Declares one step that takes a transform and snapshot source, returning an object.
 */
package unnamed;

public interface SuspendStep {
    Object step(SuspendTransform suspendTransform, SnapshotSource snapshotSource);
}
