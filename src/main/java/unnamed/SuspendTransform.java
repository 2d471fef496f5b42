/*
 * Declares a single suspend-style transform that takes a value and a continuation.
 */
package unnamed;

public interface SuspendTransform {
    Object transform(Object value, SnapshotSource continuation);
}
