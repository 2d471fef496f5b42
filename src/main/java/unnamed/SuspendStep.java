/*
 * Declares one step that takes a transform and snapshot source, returning an object.
 */
package unnamed;

public interface SuspendStep {
    Object step(SuspendTransform suspendTransform, SnapshotSource snapshotSource);

    /** step under the Kotlin Flow name (collect) that the Kotlin frames call. */
    default Object collect(SuspendTransform collector, SnapshotSource continuation) {
        return step(collector, continuation);
    }
}
